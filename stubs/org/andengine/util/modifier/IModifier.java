/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** Moves on by up to secs and returns the seconds it used. */
	float onUpdate(float secs, T item);

	boolean isFinished();

	void reset();

	void setAutoUnregisterWhenFinished(boolean autoUnregister);

	boolean isAutoUnregisterWhenFinished();
}
