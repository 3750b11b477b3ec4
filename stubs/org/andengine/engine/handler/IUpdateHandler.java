/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float secs);

	void reset();
}
