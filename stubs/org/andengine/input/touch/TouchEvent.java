/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.input.touch;

import android.view.MotionEvent;

/** A touch in scene coordinates. */
public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	private final float x, y;
	private final int action;
	private final MotionEvent motionEvent;

	private TouchEvent(float x, float y, int action, MotionEvent motionEvent) {
		this.x = x;
		this.y = y;
		this.action = action;
		this.motionEvent = motionEvent;
	}

	public static TouchEvent obtain(float x, float y, int action, MotionEvent motionEvent) {
		return new TouchEvent(x, y, action, motionEvent);
	}

	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public MotionEvent getMotionEvent() {
		return motionEvent;
	}

	public boolean isActionDown() {
		return action == ACTION_DOWN;
	}

	public boolean isActionUp() {
		return action == ACTION_UP;
	}

	public boolean isActionMove() {
		return action == ACTION_MOVE;
	}
}
