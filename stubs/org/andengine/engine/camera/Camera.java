/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.engine.camera;

public class Camera {
	private final float width, height;

	/** The origin is not kept: nothing reads it, and the game's cameras start at (0, 0). */
	public Camera(float x, float y, float width, float height) {
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
