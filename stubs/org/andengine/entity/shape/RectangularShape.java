/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.shape;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class RectangularShape extends Entity {
	private float width, height;

	public RectangularShape(float x, float y, float width, float height) {
		super(x, y);
		this.width = width;
		this.height = height;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	/** Whether the scene point lies in its bounds; scale and rotation are ignored. */
	public boolean contains(float sceneX, float sceneY) {
		float left = getSceneX(), top = getSceneY();
		return sceneX >= left && sceneX < left + width && sceneY >= top && sceneY < top + height;
	}

	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		return false;
	}
}
