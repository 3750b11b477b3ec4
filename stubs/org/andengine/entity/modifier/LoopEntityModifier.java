/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Repeats its modifier; without a count it never ends. */
public class LoopEntityModifier extends EntityModifier {
	private final IEntityModifier modifier;
	private final int count;
	private int loops;

	public LoopEntityModifier(IEntityModifier modifier) {
		this(modifier, -1);
	}

	public LoopEntityModifier(IEntityModifier modifier, int count) {
		super(null);
		this.modifier = modifier;
		this.count = count;
	}

	@Override
	protected float step(float secs, IEntity item) {
		float used = 0;
		while (!isDone()) {
			float stepUsed = modifier.onUpdate(secs - used, item);
			used += stepUsed;
			if (!modifier.isFinished()) break;
			loops++;
			modifier.reset();
			if (stepUsed <= 0) break;
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		return count >= 0 && loops >= count;
	}

	@Override
	public void reset() {
		super.reset();
		loops = 0;
		modifier.reset();
	}
}
