/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

public final class TextureRegionFactory {
	public static TextureRegion extractFromTexture(BitmapTexture texture) {
		return new TextureRegion(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}
}
