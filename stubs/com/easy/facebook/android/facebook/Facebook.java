/* Stand-in for the easy-facebook-android-sdk sign-in library: a local account and posts kept in memory, no network. */
package com.easy.facebook.android.facebook;

import com.easy.facebook.android.data.User;

/** A signed-in session: the app id, a token and the account. */
public class Facebook {
	private final String appId, accessToken;
	private final User user;

	public Facebook(String appId, String accessToken, User user) {
		this.appId = appId;
		this.accessToken = accessToken;
		this.user = user;
	}

	public User getUser() {
		return user;
	}
}
