/*
 * Plain holder of three strings, built empty and filled through setters or built all at once.
 * toString prints all three, with null ones printed as "null".
 */
package com.mivevio.susunkata.model;

/**
 * A friend's answer to a help post: the post's id, who answered and the answer.
 */
public class Response {

	private String facebook;
	private String user;
	private String answer;

	public Response() {

	}

	public Response(String facebook, String user, String answer) {
		this.facebook = facebook;
		this.user = user;
		this.answer = answer;
	}

	public String getFacebook() {
		return facebook;
	}

	public void setFacebook(String facebook) {
		this.facebook = facebook;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String toString() {
		return "Response facebook=" + getFacebook() + ", user=" + getUser() + ", answer=" + getAnswer();
	}

}
