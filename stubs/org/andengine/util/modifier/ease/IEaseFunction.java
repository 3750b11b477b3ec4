/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.util.modifier.ease;

/** Every ease here is linear. */
public interface IEaseFunction {
}
