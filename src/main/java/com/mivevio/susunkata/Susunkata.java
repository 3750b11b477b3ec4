/*
 * Runs the game as one AndEngine activity. The engine calls onCreateEngineOptions,
 * onCreateResources and onCreateScene in that order, and onLoadResources later adds fonts, sounds,
 * the database and an optional automatic Facebook sign-in. The other public methods switch scenes,
 * play sound, show toasts and post to Facebook. Sign-in goes through an FBLoginManager whose
 * results arrive in the LoginListener methods here, which pass them on to whichever FbCallback
 * connectToFB stored last. The posting methods need an earlier loginSuccess, since only that
 * creates fbGraph.
 */
package com.mivevio.susunkata;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import com.easy.facebook.android.apicall.GraphApi;
import com.easy.facebook.android.data.Message;
import com.easy.facebook.android.error.EasyFacebookError;
import com.easy.facebook.android.facebook.FBLoginManager;
import com.easy.facebook.android.facebook.Facebook;
import com.easy.facebook.android.facebook.LoginListener;
import com.mivevio.susunkata.db.DBService;
import com.mivevio.susunkata.db.DbMaster;
import com.mivevio.susunkata.model.Essay;
import com.mivevio.susunkata.scene.AbstractScene;
import com.mivevio.susunkata.scene.CategoryScene1;
import com.mivevio.susunkata.scene.CategoryScene2;
import com.mivevio.susunkata.scene.CategoryScene3;
import com.mivevio.susunkata.scene.CorporateScene;
import com.mivevio.susunkata.scene.CreditScene;
import com.mivevio.susunkata.scene.GameScene;
import com.mivevio.susunkata.scene.HelpScene;
import com.mivevio.susunkata.scene.MenuScene;
import com.mivevio.susunkata.sprite.CategorySprite;
import com.mivevio.tool.GameTool;
import com.mivevio.tool.GenTool;
import com.mivevio.tool.ToastCallbackListener;
import com.mivevio.tool.WebTool;

import java.io.IOException;

import org.andengine.audio.music.MusicFactory;
import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontFactory;
import org.andengine.ui.activity.SimpleBaseGameActivity;

/**
 * The launcher: builds the engine and the shared tools in A, loads the resources when the splash
 * asks, switches scenes by name and speaks to Facebook for the sprites.
 */
public class Susunkata extends SimpleBaseGameActivity implements LoginListener {

	/**
	 * Rebuilt by every connect(); onActivityResult hands results to the latest one.
	 */
	private FBLoginManager fbMgr;
	/**
	 * Null until loginSuccess, so every post and comment read needs a signed-in session first.
	 */
	private GraphApi fbGraph;
	/**
	 * Set by connectToFB; told of each sign-in result and of each posted status id.
	 */
	private FbCallback fbCallback;

	@Override
	public EngineOptions onCreateEngineOptions() {
		// The camera spans exactly A.CAMERA_WIDTH by A.CAMERA_HEIGHT, the same size whose ratio
		// the resolution policy keeps.
		A.camera = new Camera(0, 0, A.CAMERA_WIDTH, A.CAMERA_HEIGHT);
		// Full screen and fixed landscape; RatioResolutionPolicy scales the view to the device but
		// keeps the camera's width-to-height ratio, leaving bars where the screen's ratio differs.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED,
				new RatioResolutionPolicy(A.CAMERA_WIDTH, A.CAMERA_HEIGHT), A.camera);
		// Both flags must be on before SoundFactory and MusicFactory can create anything in
		// onLoadResources.
		engineOptions.getAudioOptions().setNeedsSound(true);
		engineOptions.getAudioOptions().setNeedsMusic(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		// A's fields outlive an activity, so a new one starts unloaded and signed out.
		A.ctx = this;
		A.resLoaded = false;
		A.isFbLogged = false;
		// The tools are only constructed here and load nothing yet; GameTool and WebTool reach the
		// app through A.ctx, which is why it is set first.
		A.genT = new GenTool();
		A.webT = new WebTool();
		A.gameT = new GameTool();
		// Only constructed here; onLoadResources calls initlize() before any setting is read.
		A.dbService = new DBService(this);
	}

	@Override
	protected Scene onCreateScene() {
		return new CorporateScene();
	}

	/**
	 * Called once by the splash; the menu shows once A.resLoaded is true.
	 */
	public void onLoadResources() {
		// The 36-point bold game font gets its own 512 by 512 texture, and so does the 18-point
		// plain notification font; each must be loaded before text can use it.
		A.font = FontFactory.create(getFontManager(), getTextureManager(), 512, 512,
				Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 36);
		A.font.load();
		A.fontNotification = FontFactory.create(getFontManager(), getTextureManager(), 512, 512, Typeface.DEFAULT, 18);
		A.fontNotification.load();
		// A missing or unreadable sound file becomes an unchecked exception, so start-up fails
		// instead of continuing without audio.
		try {
			A.sndPress = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sfx/press.wav");
			A.sndBoo = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sfx/boo.wav");
			A.sndApplause = SoundFactory.createSoundFromAsset(mEngine.getSoundManager(), this, "sfx/applause.wav");
			A.music = MusicFactory.createMusicFromAsset(mEngine.getMusicManager(), this, "sfx/music.wav");
			// Loops until stopMusic pauses it; setMusic decides whether it starts.
			A.music.setLooping(true);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		// initlize() must run before isFacebookAutoLogin reads the stored flag.
		A.dbService.initlize();
		// loginSuccess stores this flag as true, so a player who once signed in is reconnected on
		// every later start.
		if (A.dbService.isFacebookAutoLogin()) {
			connect();
		}
		// Set last, so the flag turns true only after the fonts, sounds and database are ready.
		A.resLoaded = true;
	}

	/**
	 * Each name builds a fresh scene instance, so returning to a scene starts it from its initial
	 * state. The name must be one of the eight A.SCENE_ constants.
	 */
	public void setScene(String name) {
		AbstractScene scene = null;
		if (A.SCENE_MENU.equals(name)) scene = new MenuScene();
		if (A.SCENE_CATEGORY1.equals(name)) scene = new CategoryScene1();
		if (A.SCENE_CATEGORY2.equals(name)) scene = new CategoryScene2();
		if (A.SCENE_CATEGORY3.equals(name)) scene = new CategoryScene3();
		if (A.SCENE_GAME.equals(name)) scene = new GameScene();
		if (A.SCENE_CREDIT.equals(name)) scene = new CreditScene();
		if (A.SCENE_HELP.equals(name)) scene = new HelpScene();
		if (A.SCENE_CORPORATE.equals(name)) scene = new CorporateScene();
		mEngine.setScene(scene);
		scene.reset();
	}

	/**
	 * Follows the stored sound setting. It starts the track only when it is not already playing
	 * and otherwise pauses it, so repeated calls never restart the music.
	 */
	public void setMusic() {
		if (A.dbService.isSound()) {
			if (!A.music.isPlaying()) A.music.play();
		} else {
			stopMusic();
		}
	}

	public void stopMusic() {
		// Pause rather than stop, so a later play() resumes the same track.
		A.music.pause();
	}

	public void playSound(Sound sound) {
		// Sound effects obey the same setting as the music; with sound off the call does nothing.
		if (A.dbService.isSound()) sound.play();
	}

	public void openToast(int ms, String text) {
		// GenTool shows the toast long when ms is 3000 or more and short otherwise. Below, ms also
		// times the callback.
		A.genT.openToast(this, text, ms);
	}

	/**
	 * The listener's finish() runs on the update thread once ms have passed.
	 */
	public void openToast(int ms, String text, final ToastCallbackListener listener) {
		openToast(ms, text);
		// The delay runs on the main looper, then finish() is handed to the engine's update thread
		// so it runs among the engine's own updates. Example: openToast(2500, text, l) shows a
		// short toast and calls l.finish() about 2.5 s later.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				runOnUpdateThread(new Runnable() {
					@Override
					public void run() {
						listener.finish();
					}
				});
			}
		}, ms);
	}

	public void connectToFB(FbCallback fbCallback) {
		this.fbCallback = fbCallback;
		// Already signed in: success is reported at once without touching the login manager.
		if (A.isFbLogged) {
			fbCallback.loginSuccess();
		} else {
			connect();
		}
	}

	private void connect() {
		// A new manager on every call, built with the app id and DbMaster's permission list.
		fbMgr = new FBLoginManager(this, R.layout.af_notification_type1, A.FACEBOOK_APP_ID, DbMaster.facebook_permissions);
		// A saved session is reloaded; without one, a fresh sign-in starts.
		if (fbMgr.existsSavedFacebook()) {
			fbMgr.loadFacebook();
		} else {
			fbMgr.login();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Every activity result is forwarded to the login manager, whatever its requestCode.
		fbMgr.loginSuccess(data);
	}

	@Override
	public void loginSuccess(Facebook facebook) {
		fbGraph = new GraphApi(facebook);
		A.isFbLogged = true;
		// Makes onLoadResources reconnect on the next start.
		A.dbService.setFacebookAutoLogin(true);
		// The automatic sign-in from onLoadResources can finish before any connectToFB call, hence
		// the null check.
		if (fbCallback != null) fbCallback.loginSuccess();
	}

	@Override
	public void loginFail() {
		if (fbCallback != null) fbCallback.loginFail();
	}

	@Override
	public void logoutSuccess() {
		if (fbCallback != null) fbCallback.logoutSuccess();
	}

	public void fbCommentAsk(Essay essay) throws EasyFacebookError {
		// The account name is fetched on each post and fills both the first and the last slot of
		// the template.
		String name = fbGraph.getMyAccountInfo().getName();
		postStatus(Language.insert(Language.facebook_askhelp, name, CategorySprite.getLabel(essay.getCategory()),
				String.valueOf(essay.getWordsum()), String.valueOf(essay.getCharactersum()), essay.getRandom(), name));
	}

	public void fbCommentPamer(String category) throws EasyFacebookError {
		postStatus(Language.insert(Language.facebook_pamer, fbGraph.getMyAccountInfo().getName(),
				CategorySprite.getLabel(category)));
	}

	public void fbCommentPromote() throws EasyFacebookError {
		postStatus(Language.facebook_promote);
	}

	private void postStatus(String text) throws EasyFacebookError {
		// The returned post id goes to the callback; GameTest expects it to be saved as the word's
		// facebook value.
		String id = fbGraph.setStatus(text, A.FACEBOOK_ICON_URL, A.FACEBOOK_PLAY_HTTP_URL,
				Language.facebook_lihatsusunkata, A.FACEBOOK_PLAY_HTTP_URL, Language.facebook_susunkata);
		fbCallback.statusSuccess(id);
	}

	/**
	 * The post with its comments, or null when it can't be read.
	 */
	public Message getComments(String statusId) {
		// Only EasyFacebookError is caught; other exceptions still propagate.
		try {
			return fbGraph.getMessage(statusId);
		} catch (EasyFacebookError e) {
			return null;
		}
	}
}
