/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.modifier.ease.IEaseFunction;

public class MoveModifier extends DurationEntityModifier {
	private final float fromY, toY;

	public MoveModifier(float duration, float fromX, float toX, float fromY, float toY, IEaseFunction ease) {
		super(duration, fromX, toX);
		this.fromY = fromY;
		this.toY = toY;
	}

	@Override
	protected void apply(Entity entity, float value, float percent) {
		entity.setPosition(value, between(fromY, toY, percent));
	}
}
