/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Start and finish bookkeeping shared by every modifier; the listener hears both. */
public abstract class EntityModifier implements IEntityModifier {
	private final IEntityModifierListener listener;
	private boolean started, finished, autoUnregister;

	protected EntityModifier(IEntityModifierListener listener) {
		this.listener = listener;
	}

	@Override
	public float onUpdate(float secs, IEntity item) {
		if (finished) return 0;
		if (!started) {
			started = true;
			if (listener != null) listener.onModifierStarted(this, item);
		}
		float used = step(secs, item);
		if (isDone()) {
			finished = true;
			if (listener != null) listener.onModifierFinished(this, item);
		}
		return used;
	}

	protected abstract float step(float secs, IEntity item);

	protected abstract boolean isDone();

	@Override
	public boolean isFinished() {
		return finished;
	}

	@Override
	public void reset() {
		started = false;
		finished = false;
	}

	@Override
	public void setAutoUnregisterWhenFinished(boolean autoUnregister) {
		this.autoUnregister = autoUnregister;
	}

	@Override
	public boolean isAutoUnregisterWhenFinished() {
		return autoUnregister;
	}
}
