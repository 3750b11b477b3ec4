/*
 * Network helpers: a check for an active, connected network, and a blocking HTTP GET that returns
 * the whole response body as bytes.
 */
package com.mivevio.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mivevio.susunkata.A;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebTool {

	public boolean isConnected() {
		// With no active network the info is null, which counts as not connected.
		ConnectivityManager cm = (ConnectivityManager) A.ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public byte[] webSynch(URL url) throws IOException {
		// Reads in 1024-byte chunks by default.
		return webSynch(url, 1024);
	}

	/**
	 * The body of a GET, read in chunks of bufferSize bytes. A failed request throws.
	 */
	public byte[] webSynch(URL url, int bufferSize) throws IOException {
		// Blocks until the whole body is read, so Android only allows it off the main thread.
		HttpURLConnection connection = (HttpURLConnection) url.openConnection();
		try {
			InputStream is = connection.getInputStream();
			byte[] bytes = FileTool.getInstance().load(is, bufferSize);
			is.close();
			return bytes;
		} finally {
			// The connection is released whether reading succeeds or throws.
			connection.disconnect();
		}
	}
}
