/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.audio.music;

/** Keeps only whether it plays; no audio is put out. */
public class Music {
	private boolean playing, looping;

	public void play() {
		playing = true;
	}

	public void pause() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}
}
