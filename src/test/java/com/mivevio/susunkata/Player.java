package com.mivevio.susunkata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.easy.facebook.android.apicall.GraphApi;
import com.easy.facebook.android.data.Comment;
import com.easy.facebook.android.data.Message;
import com.easy.facebook.android.data.User;
import com.easy.facebook.android.error.EasyFacebookError;
import com.mivevio.susunkata.scene.AbstractScene;
import com.mivevio.susunkata.scene.GameScene;
import com.mivevio.susunkata.sprite.CategorySprite;
import com.mivevio.susunkata.sprite.PlayButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.entity.shape.RectangularShape;
import org.andengine.entity.text.Text;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game as a person would: starts Susunkata, lets Robolectric's clock run, touches the
 * screen where things stand, and reads dialogs, toasts and the shown scene.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Player {

	protected Susunkata game;

	/** Starts the game and lets the splash run out into the menu. */
	protected void start() {
		game = Robolectric.setupActivity(Susunkata.class);
		idle(5);
		assertEquals("MenuScene", sceneName());
	}

	/** From the menu, opens the game on the first card of page 1, HewanDarat. */
	protected GameScene openGame() {
		tap(one(PlayButton.class));
		tap(one(CategorySprite.class));
		return (GameScene) game.getEngine().getScene();
	}

	protected static void idle(double seconds) {
		ShadowLooper.idleMainLooper((long) (seconds * 1000), TimeUnit.MILLISECONDS);
	}

	protected String sceneName() {
		return ((AbstractScene) game.getEngine().getScene()).getName();
	}

	/** A touch down and up at a camera point, through the game's view. */
	protected void touch(float x, float y) {
		touch(game, x, y);
	}

	protected static void touch(SimpleBaseGameActivity activity, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Camera camera = activity.getEngine().getEngineOptions().getCamera();
		float viewX = x * view.getWidth() / camera.getWidth(), viewY = y * view.getHeight() / camera.getHeight();
		for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, viewX, viewY, 0));
		}
		idle(0.1);
	}

	/** Touches the middle of a shape where it stands on screen. */
	protected void tap(RectangularShape shape) {
		touch(shape.getSceneX() + shape.getWidth() / 2, shape.getSceneY() + shape.getHeight() / 2);
	}

	/** The entities of a class in the shown scene, in tree order. */
	protected <T> List<T> all(Class<T> type) {
		return all(game.getEngine().getScene(), type);
	}

	protected static <T> List<T> all(Entity root, Class<T> type) {
		List<T> found = new ArrayList<T>();
		collect(root, type, found);
		return found;
	}

	/** The texts under an entity, in tree order, shadow and face alike. */
	protected static List<String> texts(Entity root) {
		List<String> texts = new ArrayList<String>();
		for (Text text : all(root, Text.class)) {
			texts.add(text.getText().toString());
		}
		return texts;
	}

	private static <T> void collect(Entity entity, Class<T> type, List<T> found) {
		if (type.isInstance(entity)) found.add(type.cast(entity));
		for (int i = 0; i < entity.getChildCount(); i++) {
			collect((Entity) entity.getChildByIndex(i), type, found);
		}
	}

	protected <T> T one(Class<T> type) {
		return all(type).get(0);
	}

	protected static AlertDialog dialog() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	protected static String dialogMessage() {
		return shadowOf(dialog()).getMessage().toString();
	}

	/** Presses a button of the latest dialog, such as AlertDialog.BUTTON_POSITIVE. */
	protected static void press(int button) {
		dialog().getButton(button).performClick();
		idle(0.1);
	}

	/** The letters of a text in order, without its spaces. */
	protected static char[] sorted(String text) {
		char[] chars = text.replace(" ", "").toCharArray();
		Arrays.sort(chars);
		return chars;
	}

	protected static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** A friend's comment that keeps the thread which last read it, the one that fetched it. */
	protected static class WatchedComment extends Comment {
		private volatile Thread reader;

		public WatchedComment(String name, String message) {
			super(new User(name), message);
		}

		@Override
		public String getMessage() {
			reader = Thread.currentThread();
			return super.getMessage();
		}

		/** Waits for a read from a thread other than the test's, which runs the engine and UI, to end. */
		public void awaitRead() throws InterruptedException {
			for (int i = 0; i < 200 && reader == null; i++) {
				Thread.sleep(10);
			}
			assertNotSame(Thread.currentThread(), reader);
			reader.join();
			reader = null;
		}
	}

	/** The newest post that the sign-in stand-in keeps; its ids count up from 1. */
	protected static Message lastPost() throws EasyFacebookError {
		GraphApi graph = new GraphApi(null);
		int id = 1;
		while (true) {
			try {
				graph.getMessage(String.valueOf(id + 1));
				id++;
			} catch (EasyFacebookError e) {
				return graph.getMessage(String.valueOf(id));
			}
		}
	}
}
