/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers together until all have finished. */
public class ParallelEntityModifier extends EntityModifier {
	private final IEntityModifier[] modifiers;

	public ParallelEntityModifier(IEntityModifier... modifiers) {
		super(null);
		this.modifiers = modifiers;
	}

	@Override
	protected float step(float secs, IEntity item) {
		float used = 0;
		for (IEntityModifier modifier : modifiers) {
			used = Math.max(used, modifier.onUpdate(secs, item));
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		for (IEntityModifier modifier : modifiers) {
			if (!modifier.isFinished()) return false;
		}
		return true;
	}

	@Override
	public void reset() {
		super.reset();
		for (IEntityModifier modifier : modifiers) {
			modifier.reset();
		}
	}
}
