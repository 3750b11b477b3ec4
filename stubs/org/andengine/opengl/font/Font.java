/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/** Letters measured with an android Paint of the typeface and size. */
public class Font implements IFont {
	private final Paint paint = new Paint();

	public Font(Typeface typeface, float size) {
		paint.setTypeface(typeface);
		paint.setTextSize(size);
	}

	public void load() {
	}

	@Override
	public Letter getLetter(char c) {
		Rect bounds = new Rect();
		paint.getTextBounds(String.valueOf(c), 0, 1, bounds);
		return new Letter(paint.measureText(String.valueOf(c)), bounds.height());
	}

	@Override
	public float getLineHeight() {
		return paint.getFontSpacing();
	}
}
