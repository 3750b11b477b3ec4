/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.engine;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

import java.util.ArrayList;
import java.util.List;

public class Engine {
	private final EngineOptions options;
	private final List<Runnable> queue = new ArrayList<Runnable>();
	private final List<IUpdateHandler> handlers = new ArrayList<IUpdateHandler>();
	private final MusicManager musicManager = new MusicManager();
	private final SoundManager soundManager = new SoundManager();
	private Scene scene;

	public Engine(EngineOptions options) {
		this.options = options;
	}

	public EngineOptions getEngineOptions() {
		return options;
	}

	public Scene getScene() {
		return scene;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public MusicManager getMusicManager() {
		return musicManager;
	}

	public SoundManager getSoundManager() {
		return soundManager;
	}

	/** Runs the runnable at the start of the next update. */
	public void runOnUpdateThread(Runnable runnable) {
		queue.add(runnable);
	}

	public void registerUpdateHandler(IUpdateHandler handler) {
		handlers.add(handler);
	}

	/**
	 * Here updates run only when a caller passes seconds. AndEngine's Engine instead drives
	 * onUpdate from its own update thread and takes nanoseconds.
	 */
	public void onUpdate(float secs) {
		List<Runnable> runnables = new ArrayList<Runnable>(queue);
		queue.clear();
		for (Runnable runnable : runnables) {
			runnable.run();
		}
		for (IUpdateHandler handler : new ArrayList<IUpdateHandler>(handlers)) {
			handler.onUpdate(secs);
		}
		if (scene != null) {
			scene.onUpdate(secs);
		}
	}

	/** Takes a touch in camera coordinates. */
	public boolean onTouch(TouchEvent event) {
		return scene != null && scene.onSceneTouchEvent(event);
	}
}
