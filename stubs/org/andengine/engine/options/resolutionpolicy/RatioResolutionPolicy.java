/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
	private final float width, height;

	public RatioResolutionPolicy(float width, float height) {
		this.width = width;
		this.height = height;
	}
}
