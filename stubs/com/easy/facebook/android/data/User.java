/* Stand-in for the easy-facebook-android-sdk sign-in library: a local account and posts kept in memory, no network. */
package com.easy.facebook.android.data;

public class User {
	private final String name;

	public User(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
