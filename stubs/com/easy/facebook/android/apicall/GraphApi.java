/* Stand-in for the easy-facebook-android-sdk sign-in library: a local account and posts kept in memory, no network. */
package com.easy.facebook.android.apicall;

import com.easy.facebook.android.data.Message;
import com.easy.facebook.android.data.User;
import com.easy.facebook.android.error.EasyFacebookError;
import com.easy.facebook.android.facebook.Facebook;

import java.util.LinkedHashMap;
import java.util.Map;

/** Posts are kept in memory, shared by every GraphApi. */
public class GraphApi {
	private static final Map<String, Message> POSTS = new LinkedHashMap<String, Message>();

	private final Facebook facebook;

	public GraphApi(Facebook facebook) {
		this.facebook = facebook;
	}

	public User getMyAccountInfo() {
		return facebook.getUser();
	}

	/** Returns the new post's id; ids count up from 1. */
	public String setStatus(String message, String picture, String link, String name, String caption, String description)
			throws EasyFacebookError {
		synchronized (POSTS) {
			String id = String.valueOf(POSTS.size() + 1);
			POSTS.put(id, new Message(id, message));
			return id;
		}
	}

	public Message getMessage(String id) throws EasyFacebookError {
		synchronized (POSTS) {
			Message message = POSTS.get(id);
			if (message == null) throw new EasyFacebookError("Unknown post " + id);
			return message;
		}
	}
}
