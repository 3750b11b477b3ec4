/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public final class MusicFactory {
	/** Opens the asset, so a missing file throws; the music itself is silent. */
	public static Music createMusicFromAsset(MusicManager manager, Context context, String path) throws IOException {
		context.getAssets().open(path).close();
		return new Music();
	}
}
