/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Sized from its font's letters: the widest line by the number of lines. */
public class Text extends RectangularShape {
	private final IFont font;
	private final int capacity;
	private CharSequence text;

	public Text(float x, float y, IFont font, CharSequence text, VertexBufferObjectManager manager) {
		this(x, y, font, text, text.length(), manager);
	}

	public Text(float x, float y, IFont font, CharSequence text, int capacity, VertexBufferObjectManager manager) {
		super(x, y, 0, 0);
		this.font = font;
		this.capacity = capacity;
		setText(text);
	}

	public CharSequence getText() {
		return text;
	}

	public void setText(CharSequence text) {
		if (text.length() > capacity) {
			throw new IllegalArgumentException("Text '" + text + "' exceeds its capacity of " + capacity);
		}
		this.text = text;
		String[] lines = text.toString().split("\n", -1);
		float width = 0;
		for (String line : lines) {
			float lineWidth = 0;
			for (char c : line.toCharArray()) {
				lineWidth += font.getLetter(c).mWidth;
			}
			width = Math.max(width, lineWidth);
		}
		setWidth(width);
		setHeight(lines.length * font.getLineHeight());
	}
}
