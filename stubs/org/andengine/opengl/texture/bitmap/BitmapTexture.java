/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

import java.io.IOException;
import java.io.InputStream;

/** Reads only the image's size; nothing is uploaded. */
public class BitmapTexture {
	private final int width, height;

	public BitmapTexture(TextureManager textureManager, IInputStreamOpener opener) throws IOException {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = opener.open()) {
			BitmapFactory.decodeStream(in, null, options);
		}
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			throw new IOException("Not an image");
		}
		width = options.outWidth;
		height = options.outHeight;
	}

	public void load() {
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}
}
