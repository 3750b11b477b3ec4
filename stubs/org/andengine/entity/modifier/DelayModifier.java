/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class DelayModifier extends DurationEntityModifier {
	public DelayModifier(float duration) {
		super(duration, 0, 0);
	}

	@Override
	protected void apply(Entity entity, float value, float percent) {
	}
}
