/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
	private final boolean fullscreen;
	private final ScreenOrientation orientation;
	private final RatioResolutionPolicy policy;
	private final Camera camera;
	private final AudioOptions audioOptions = new AudioOptions();

	public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy policy, Camera camera) {
		this.fullscreen = fullscreen;
		this.orientation = orientation;
		this.policy = policy;
		this.camera = camera;
	}

	public Camera getCamera() {
		return camera;
	}

	public AudioOptions getAudioOptions() {
		return audioOptions;
	}
}
