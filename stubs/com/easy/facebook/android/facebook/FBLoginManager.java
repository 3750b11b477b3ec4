/* Stand-in for the easy-facebook-android-sdk sign-in library: a local account and posts kept in memory, no network. */
package com.easy.facebook.android.facebook;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;

import com.easy.facebook.android.data.User;

import java.util.UUID;

/** Signs in a local account and remembers the session in the activity's preferences. */
public class FBLoginManager {
	private static final String TOKEN = "facebook_token", NAME = "facebook_name";

	private final Activity activity;
	private final String appId;
	private final SharedPreferences preferences;

	public FBLoginManager(Activity activity, int layout, String appId, String[] permissions) {
		this.activity = activity;
		this.appId = appId;
		this.preferences = activity.getPreferences(Activity.MODE_PRIVATE);
	}

	public void login() {
		preferences.edit().putString(TOKEN, UUID.randomUUID().toString()).putString(NAME, "Pemain").commit();
		loadFacebook();
	}

	public boolean existsSavedFacebook() {
		return preferences.contains(TOKEN);
	}

	public void loadFacebook() {
		((LoginListener) activity).loginSuccess(new Facebook(appId, preferences.getString(TOKEN, null),
				new User(preferences.getString(NAME, null))));
	}

	/** Finishes a sign-in from an activity result. */
	public void loginSuccess(Intent data) {
		if (existsSavedFacebook()) {
			loadFacebook();
		} else {
			((LoginListener) activity).loginFail();
		}
	}

	public void displayToast(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}
}
