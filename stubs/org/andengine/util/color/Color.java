/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.util.color;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1), BLACK = new Color(0, 0, 0), RED = new Color(1, 0, 0),
			YELLOW = new Color(1, 1, 0), BLUE = new Color(0, 0, 1), CYAN = new Color(0, 1, 1), PINK = new Color(1, 0.5f, 1);

	private final float red, green, blue;

	public Color(float red, float green, float blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}
}
