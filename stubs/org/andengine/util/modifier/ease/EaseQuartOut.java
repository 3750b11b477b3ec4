/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.util.modifier.ease;

public class EaseQuartOut implements IEaseFunction {
	private static final EaseQuartOut INSTANCE = new EaseQuartOut();

	public static EaseQuartOut getInstance() {
		return INSTANCE;
	}
}
