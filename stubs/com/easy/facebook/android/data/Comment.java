/* Stand-in for the easy-facebook-android-sdk sign-in library: a local account and posts kept in memory, no network. */
package com.easy.facebook.android.data;

public class Comment {
	private final User from;
	private final String message;

	public Comment(User from, String message) {
		this.from = from;
		this.message = message;
	}

	public User getFrom() {
		return from;
	}

	public String getMessage() {
		return message;
	}
}
