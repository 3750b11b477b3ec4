/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.audio.sound;

/** Keeps only whether it has played; no audio is put out. */
public class Sound {
	private boolean playing;

	public void play() {
		playing = true;
	}

	public boolean isPlaying() {
		return playing;
	}
}
