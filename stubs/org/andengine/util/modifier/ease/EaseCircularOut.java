/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.util.modifier.ease;

public class EaseCircularOut implements IEaseFunction {
	private static final EaseCircularOut INSTANCE = new EaseCircularOut();

	public static EaseCircularOut getInstance() {
		return INSTANCE;
	}
}
