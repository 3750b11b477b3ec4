/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class AlphaModifier extends DurationEntityModifier {
	public AlphaModifier(float duration, float from, float to) {
		super(duration, from, to);
	}

	@Override
	protected void apply(Entity entity, float value, float percent) {
		entity.setAlpha(value);
	}
}
