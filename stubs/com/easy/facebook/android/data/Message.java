/* Stand-in for the easy-facebook-android-sdk sign-in library: a local account and posts kept in memory, no network. */
package com.easy.facebook.android.data;

import java.util.ArrayList;
import java.util.List;

/** A posted status and its comments, which friends write. */
public class Message {
	private final String id, message;
	private final List<Comment> comments = new ArrayList<Comment>();

	public Message(String id, String message) {
		this.id = id;
		this.message = message;
	}

	public String getId() {
		return id;
	}

	public String getMessage() {
		return message;
	}

	public List<Comment> getComment() {
		return comments;
	}
}
