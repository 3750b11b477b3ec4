/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public final class SoundFactory {
	/** Opens the asset, so a missing file throws; the sound itself is silent. */
	public static Sound createSoundFromAsset(SoundManager manager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new Sound();
	}
}
