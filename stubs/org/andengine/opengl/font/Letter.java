/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.opengl.font;

public class Letter {
	public final float mWidth, mHeight;

	public Letter(float width, float height) {
		mWidth = width;
		mHeight = height;
	}
}
