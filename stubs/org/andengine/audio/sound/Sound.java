/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.audio.sound;

/** Only counts its plays; no audio is put out. */
public class Sound {
	private int playCount;

	public void play() {
		playCount++;
	}

	public int getPlayCount() {
		return playCount;
	}
}
