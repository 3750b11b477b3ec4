/* Stand-in for the AndEngine GLES2 engine: keeps the entity tree and runs updates, timers, modifiers and touches; draws nothing. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Builds the engine, its resources and first scene, shows a plain view whose touches go to the
 * engine, and runs the update loop on the main Looper about 30 times a second.
 */
public abstract class SimpleBaseGameActivity extends Activity {
	private static final long FRAME_MILLIS = 33;

	protected Engine mEngine;
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final Handler handler = new Handler(Looper.getMainLooper());
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			mEngine.onUpdate((now - lastFrame) / 1000f);
			lastFrame = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public abstract EngineOptions onCreateEngineOptions();

	protected abstract void onCreateResources();

	protected abstract Scene onCreateScene();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		// Resources and the first scene are built at once inside onCreate, unlike AndEngine, which
		// builds them only after its GL surface has been created.
		onCreateResources();
		mEngine.setScene(onCreateScene());

		View view = new View(this);
		view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				Camera camera = mEngine.getEngineOptions().getCamera();
				float x = event.getX() * camera.getWidth() / v.getWidth();
				float y = event.getY() * camera.getHeight() / v.getHeight();
				return mEngine.onTouch(TouchEvent.obtain(x, y, event.getActionMasked(), event));
			}
		});
		setContentView(view);

		lastFrame = SystemClock.uptimeMillis();
		// The loop stops only in onDestroy, so updates keep running while the activity is paused,
		// unlike AndEngine, which stops the engine on pause.
		handler.postDelayed(frame, FRAME_MILLIS);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(frame);
		super.onDestroy();
	}

	public Engine getEngine() {
		return mEngine;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public void runOnUpdateThread(Runnable runnable) {
		mEngine.runOnUpdateThread(runnable);
	}
}
