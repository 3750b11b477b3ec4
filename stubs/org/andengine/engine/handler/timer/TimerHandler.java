/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls its callback once its seconds have passed; reset() starts the count again. */
public class TimerHandler implements IUpdateHandler {
	private float seconds, elapsed;
	private boolean called;
	private final ITimerCallback callback;

	public TimerHandler(float seconds, ITimerCallback callback) {
		this.seconds = seconds;
		this.callback = callback;
	}

	public void setTimerSeconds(float seconds) {
		this.seconds = seconds;
	}

	@Override
	public void onUpdate(float secs) {
		if (called) return;
		elapsed += secs;
		if (elapsed >= seconds) {
			called = true;
			callback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		called = false;
		elapsed = 0;
	}
}
