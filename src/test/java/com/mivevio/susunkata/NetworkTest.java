/*
 * Checks that the splash's downloads of news and an online ad reach the screen. Each test
 * registers fixed bodies on a loopback HttpServer, which the http.proxyHost and http.proxyPort
 * properties route the game's requests through. It then starts the activity and waits until the
 * served counter reaches the expected number of requests before running the main looper.
 */
package com.mivevio.susunkata;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.mivevio.susunkata.sprite.BannerSprite;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The splash's downloads, from a small HTTP server on 127.0.0.1 that the proxy settings point the
 * game's addresses at.
 */
public class NetworkTest extends Player {

	private HttpServer server;
	/**
	 * Counts complete responses. The handlers write to it from the server's threads, so it is
	 * atomic.
	 */
	private final AtomicInteger served = new AtomicInteger();

	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
	}

	@After
	public void stopServer() {
		// Cleared so that tests run later in the same JVM are not proxied to a server that has
		// stopped.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		server.stop(0);
		A.trCommercial.setTextureRegion(null);
	}

	private void serve(String path, final byte[] body) {
		server.createContext(path, exchange -> {
			// A fixed Content-Length of body.length. The count goes up only after the body is
			// written and the stream closed.
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
			served.incrementAndGet();
		});
	}

	/** Waits in real time for the splash's threads, then runs what they handed to the UI thread. */
	private void awaitServed(int requests) throws InterruptedException {
		// Polls for at most 200 × 50 ms, 10 seconds of real time, because the downloads run on
		// real threads outside Robolectric's clock.
		for (int i = 0; i < 200 && served.get() < requests; i++) {
			Thread.sleep(50);
		}
		// Gives the download threads time to post their results after the last response, before
		// the looper runs them.
		Thread.sleep(300);
		shadowOf(Looper.getMainLooper()).idle();
		// An exact count, so both a missing request and an extra one fail.
		assertEquals(requests, served.get());
	}

	@Test
	public void newsOnStartIsShownInABeritaDialog() throws Exception {
		serve("/susunkata/update.txt", "eng=News\nbhs=Ada <b>kata</b> baru".getBytes());
		game = Robolectric.setupActivity(Susunkata.class);
		awaitServed(1);
		assertEquals(Language.popup_news, shadowOf(dialog()).getTitle().toString());
		// The bhs line is the one shown, with its <b> markup gone from the message.
		assertEquals("Ada kata baru", dialogMessage());
	}

	@Test
	public void onlineAdReplacesTheBannerAndItsMarketLink() throws Exception {
		ByteArrayOutputStream picture = new ByteArrayOutputStream();
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("gfx/info.png")) {
			in.transferTo(picture);
		}
		// The market link comes first, then the web address.
		serve("/susunkata/iklan.txt", "market://details?id=com.example.iklan\nhttps://example.com/iklan\n".getBytes());
		serve("/susunkata/iklan.png", picture.toByteArray());
		game = Robolectric.setupActivity(Susunkata.class);
		awaitServed(2);
		// Lets the splash run out into the menu, where the banner is.
		idle(5);

		BannerSprite banner = one(BannerSprite.class);
		assertEquals(250, banner.getWidth(), 0);
		tap(banner);
		assertEquals("market://details?id=com.example.iklan", shadowOf(game).getNextStartedActivity().getDataString());
		assertEquals("https://example.com/iklan", A.GOOGLEPLAY_IKLAN_HTTP_URL);
	}
}
