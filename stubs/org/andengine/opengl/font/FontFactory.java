/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public final class FontFactory {
	public static Font create(FontManager fontManager, TextureManager textureManager, int width, int height, Typeface typeface, float size) {
		return new Font(typeface, size);
	}
}
