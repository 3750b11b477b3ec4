/* Stand-in for the easy-facebook-android-sdk sign-in library: a local account and posts kept in memory, no network. */
package com.easy.facebook.android.error;

public class EasyFacebookError extends Exception {
	public EasyFacebookError(String message) {
		super(message);
	}
}
