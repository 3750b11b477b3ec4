/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/** Changes a value over its duration, ending on its target; easing is linear. */
public abstract class DurationEntityModifier extends EntityModifier {
	private final float duration;
	private float elapsed;

	protected DurationEntityModifier(float duration) {
		super(null);
		this.duration = duration;
	}

	@Override
	protected float step(float secs, IEntity item) {
		float used = Math.min(secs, duration - elapsed);
		elapsed += used;
		apply((Entity) item, duration <= 0 ? 1 : elapsed / duration);
		return used;
	}

	@Override
	protected boolean isDone() {
		return elapsed >= duration;
	}

	/** percent runs from 0 to 1. */
	protected abstract void apply(Entity entity, float percent);

	protected static float between(float from, float to, float percent) {
		return from + (to - from) * percent;
	}

	@Override
	public void reset() {
		super.reset();
		elapsed = 0;
	}
}
