/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/** Changes a value from one figure to another over its duration, ending on its target; easing is linear. */
public abstract class DurationEntityModifier extends EntityModifier {
	private final float duration, from, to;
	private float elapsed;

	protected DurationEntityModifier(float duration, float from, float to) {
		super(null);
		this.duration = duration;
		this.from = from;
		this.to = to;
	}

	@Override
	protected float step(float secs, IEntity item) {
		float used = Math.min(secs, duration - elapsed);
		elapsed += used;
		float percent = duration <= 0 ? 1 : elapsed / duration;
		apply((Entity) item, between(from, to, percent), percent);
		return used;
	}

	@Override
	protected boolean isDone() {
		return elapsed >= duration;
	}

	/** percent runs from 0 to 1. */
	protected abstract void apply(Entity entity, float value, float percent);

	protected static float between(float from, float to, float percent) {
		return from + (to - from) * percent;
	}

	@Override
	public void reset() {
		super.reset();
		elapsed = 0;
	}
}
