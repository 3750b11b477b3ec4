/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class ScaleModifier extends DurationEntityModifier {
	public ScaleModifier(float duration, float from, float to, IEaseFunction ease) {
		super(duration, from, to);
	}

	@Override
	protected void apply(Entity entity, float value, float percent) {
		entity.setScale(value);
	}
}
