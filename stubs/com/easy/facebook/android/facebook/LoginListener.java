/* Stand-in for the easy-facebook-android-sdk sign-in library: a local account and posts kept in memory, no network. */
package com.easy.facebook.android.facebook;

public interface LoginListener {
	void loginSuccess(Facebook facebook);

	void loginFail();

	void logoutSuccess();
}
