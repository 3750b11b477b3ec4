/*
 * Small AndEngine activity that signs in to Facebook, posts a status and then prints that post's
 * comments. Tapping the single square on a black 480 by 800 portrait scene calls connect(), which
 * loads a saved session or starts login. loginSuccess then builds the GraphApi and stores the
 * posted status id in messageId. Once messageId is set, taps call comments() instead, which reads
 * the post through the same GraphApi. If posting fails, messageId stays null, so the next tap
 * connects again.
 */
package com.mivevio.tool;

import android.content.Intent;

import com.mivevio.susunkata.R;
import com.easy.facebook.android.apicall.GraphApi;
import com.easy.facebook.android.data.Comment;
import com.easy.facebook.android.data.Message;
import com.easy.facebook.android.error.EasyFacebookError;
import com.easy.facebook.android.facebook.FBLoginManager;
import com.easy.facebook.android.facebook.Facebook;
import com.easy.facebook.android.facebook.LoginListener;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.andengine.util.color.Color;
import org.andengine.util.debug.Debug;

public class ApitutActivity extends SimpleBaseGameActivity implements LoginListener {
	/**
	 * Permissions passed to FBLoginManager when connect() builds it.
	 */
	public static String[] facebook_permissions = new String[] {
		"user_about_me", "user_activities", "user_birthday", "user_checkins", "user_education_history", "user_events",
		"user_groups", "user_hometown", "user_interests", "user_likes", "user_location", "user_notes", "user_online_presence",
		"user_photo_video_tags", "user_photos", "user_relationships", "user_relationship_details", "user_religion_politics",
		"user_status", "user_videos", "user_website", "user_work_history",
		// extended permissions
		"email", "read_friendlists", "read_insights", "read_mailbox",
		"read_requests", "read_stream", "xmpp_login", "ads_management",
		"create_event", "manage_friendlists", "manage_notifications",
		"offline_access", "publish_checkins", "publish_stream", "rsvp_event",
		"sms", "manage_pages"
	};
	
	private GraphApi fbGraph;
	private FBLoginManager fbMgr;
	public final String FB_APP_ID = "YOUR_FACEBOOK_APP_ID";
	private String messageId;
	
	/**
	 * Camera size in scene units; RatioResolutionPolicy keeps this 480:800 aspect ratio when
	 * scaling to the screen.
	 */
	private float CAMERA_WIDTH = 480;
	private float CAMERA_HEIGHT = 800;
	
	@Override
	public EngineOptions onCreateEngineOptions() {
		Debug.d("onCreateEngineOptions");
		System.out.println("onCreateEngineOptions");
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED , new RatioResolutionPolicy(CAMERA_WIDTH,CAMERA_HEIGHT), camera);

        engineOptions.getAudioOptions().setNeedsSound(true); 
		engineOptions.getAudioOptions().setNeedsMusic(true); 
		
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		Debug.d("onCreateResources");
		System.out.println("onCreateResources");
	}

	@Override
	protected Scene onCreateScene() {
		final Scene scene = new Scene();
		
		scene.setBackground(new Background(Color.BLACK));
		
		final Rectangle rect = new Rectangle(100, 100, 100, 100 , getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Engine touches arrive off the UI thread, so the login and dialog work is posted
				// to it. The first tap connects. Once a status is posted, taps list its comments
				// from a thread of their own, as that fetch uses the network.
				if (pSceneTouchEvent.isActionDown()){
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							if (messageId == null)
								connect();
							else
								new Thread(new Runnable() {
									@Override
									public void run() {
										comments();
									}
								}).start();
						}
					});
				}
				// The default handler returns false, so the tap is not reported as consumed.
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
			};
		};
		
		// The square must be registered as a touch area as well as attached, or it would be drawn
		// but get no touches.
		scene.registerTouchArea(rect);
		scene.attachChild(rect);
		
		return scene;
	}
	
	 @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {   
		 // Hands the returned login data to the manager created by connect() so it can complete
		 // the login.
		 fbMgr.loginSuccess(data);
    }
	
	public void connect(){
		Debug.i("connect");
		// Each call builds a new manager, replacing any earlier one, and passes this activity,
		// which implements LoginListener.
		fbMgr = new FBLoginManager(this, R.layout.af_notification_type1, FB_APP_ID, facebook_permissions);
		if(fbMgr.existsSavedFacebook()){
			fbMgr.loadFacebook(); 
		} else {
			fbMgr.login();
		}
	}	
	
	
	public void comments() {
		Debug.i("comments");
		// Any failure, including a missing post, is printed and swallowed, so the tap has no
		// visible effect.
		try {
			Message m = fbGraph.getMessage(messageId);
			for (Comment c : m.getComment()) {
				System.out.println("msg " + c.getMessage());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	@Override
	public void loginSuccess(Facebook facebook) {
		Debug.i("loginSuccess");
		fbGraph = new GraphApi(facebook);
		try {
			// setStatus returns the new post's id, which switches later taps from connecting to
			// reading comments.
			messageId = fbGraph.setStatus("Status",
					"https://lh5.ggpht.com/sIM2z_kgchJEusyOeSVE_EJdW3_U6CWSeAY6sJCh_Dg7x1i2l1s91Id2Cbr1QVEcGkMx=w124",
					"http://www.yahoo.com", "yahoo",
					"https://play.google.com/store/apps/details?id=net.example.tts", "Teka Teki Silang");
		} catch (EasyFacebookError e) {
			Debug.e(e.getMessage(), e);
		}
	}
	
	@Override
	public void logoutSuccess() {
		Debug.i("logoutSuccess");
		// The logout and fail callbacks only log and show a toast through the login manager.
		fbMgr.displayToast("logoutSuccess");
	}
	@Override
	public void loginFail() {
		Debug.i("loginFail");
		fbMgr.displayToast("Login Fail");		
	}

}
