/*
 * Callbacks for social login results: status posted, login success or failure, logout.
 */
package com.mivevio.susunkata;

public interface FbCallback {

	abstract void statusSuccess(String value);
	abstract void loginSuccess();
	abstract void loginFail();
	abstract void logoutSuccess();
}
