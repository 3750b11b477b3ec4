/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Runs its modifiers one after another, handing on the time each leaves. */
public class SequenceEntityModifier extends EntityModifier {
	private final IEntityModifier[] modifiers;
	private int index;

	public SequenceEntityModifier(IEntityModifier... modifiers) {
		this(null, modifiers);
	}

	public SequenceEntityModifier(IEntityModifierListener listener, IEntityModifier... modifiers) {
		super(listener);
		this.modifiers = modifiers;
	}

	@Override
	protected float step(float secs, IEntity item) {
		float used = 0;
		while (index < modifiers.length) {
			used += modifiers[index].onUpdate(secs - used, item);
			if (!modifiers[index].isFinished()) break;
			index++;
		}
		return used;
	}

	@Override
	protected boolean isDone() {
		return index >= modifiers.length;
	}

	@Override
	public void reset() {
		super.reset();
		index = 0;
		for (IEntityModifier modifier : modifiers) {
			modifier.reset();
		}
	}
}
