/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.engine.options;

public class AudioOptions {
	private boolean needsSound, needsMusic;

	public void setNeedsSound(boolean needsSound) {
		this.needsSound = needsSound;
	}

	public void setNeedsMusic(boolean needsMusic) {
		this.needsMusic = needsMusic;
	}
}
