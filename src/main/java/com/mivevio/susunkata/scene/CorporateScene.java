/*
 * Splash scene that shows a centered logo and a loading indicator. A timer first fires after 3
 * seconds: if resources are loaded it switches to "MENU"; otherwise it starts resource loading
 * once and re-checks every second. When the device is connected, two background threads start. One
 * fetches a broadcast text and may open a news dialog. The other fetches a two-line commercial
 * text and an 800x480 image, which the timer swaps into A.trCommercial.
 */
package com.mivevio.susunkata.scene;

import com.mivevio.susunkata.A;
import com.mivevio.susunkata.Language;
import com.mivevio.susunkata.sprite.CorporateSprite;
import com.mivevio.susunkata.sprite.LoadingSprite;

import java.net.URL;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

public class CorporateScene extends AbstractScene {

	/**
	 * Guards A.ctx.onLoadResources so it runs only on the first tick that finds resources not yet
	 * loaded.
	 */
	private boolean doLoad = true;
	/**
	 * Volatile because the fetch thread writes it and the timer thread reads it; it is written
	 * after commercialUrls, so a non-null read also makes those URLs visible.
	 */
	private volatile TextureRegion trCommercialOnline = null;
	private String[] commercialUrls;
	private Sprite spCorporate = new CorporateSprite();
	private Sprite spLoading;

	public CorporateScene() {
		super("CorporateScene");

		this.attachChild(spCorporate);
		spCorporate.setPosition(A.gameT.centerX(spCorporate),
				A.gameT.centerY(spCorporate));

		spLoading = new LoadingSprite();
		this.attachChild(spLoading);
		spLoading.setPosition(A.gameT.centerX(spLoading), 430);

		// The first check comes after 3 seconds; each later check comes after 1 second.
		this.registerUpdateHandler(new TimerHandler(3, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				if (A.resLoaded) {
					A.ctx.setScene("MENU");
				} else {
					if (doLoad) {
						doLoad = false;

						A.ctx.onLoadResources();

						// Only a texture that was already downloaded at this moment replaces
						// A.trCommercial, and only then do its URLs replace the banner's links.
						if (trCommercialOnline != null) {
							A.trCommercial.setTextureRegion(trCommercialOnline);
							A.GOOGLEPLAY_IKLAN_MARKET_URL = commercialUrls[0];
							A.GOOGLEPLAY_IKLAN_HTTP_URL = commercialUrls[1];
						}
					}

					// poll again until resources are loaded
					pTimerHandler.setTimerSeconds(1);
					// reset re-arms the timer, so the new 1-second interval starts and the
					// callback runs again.
					pTimerHandler.reset();
				}
			}
		}));

		if (A.webT.isConnected()) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						String update = new String(A.webT.webSynch(new URL(A.APP_BROADCAST_URL), 1024));

						Debug.i("Update content " + update);

						// parseUpdate gets the text and the key "bhs"; a null result means there
						// is no message, so no dialog opens.
						String updateMsg = A.genT.parseUpdate(update, "bhs");

						if (updateMsg != null) {
							A.genT.openDialog(A.ctx, Language.popup_news, updateMsg, Language.popup_close, null);
						}

					} catch (Exception e) {
						// Any network or parse failure is only logged, and the splash carries on
						// without a news dialog.
						Debug.e(e.getMessage(), e);
					}
				}
			}).start();
		}

		if (A.webT.isConnected()) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					try {
						Debug.i("Start Iklan Fetching " + System.currentTimeMillis());

						String commercial = new String(A.webT.webSynch(new URL(A.APP_COMMERCIAL_URL), 1024));

						if (commercial != null) {
							commercial = commercial.trim();
							Debug.i("Comercial content " + commercial);
							// Expects exactly two lines; any other count keeps the existing banner
							// links and fetches no image.
							String[] array = commercial.split("\n");
							if (array.length == 2) {
								array[0] = array[0].trim();
								array[1] = array[1].trim();
								// The URLs are kept for the splash, then the image is fetched and
								// turned into an 800x480 texture; the splash applies them together.
								commercialUrls = array;
								trCommercialOnline = A.gameT.texture(800, 480,
										A.webT.webSynch(new URL(A.APP_COMMERCIAL_IMG)));
								Debug.i("Finish loading texture iklan");
							}
						}

						Debug.i("End Iklan Fetching " + System.currentTimeMillis());

					} catch (Exception e) {
						// A failed image fetch leaves trCommercialOnline null, so the timer keeps
						// the existing banner.
						Debug.e(e.getMessage(), e);
					}
				}
			}).start();
		}
	}
}
