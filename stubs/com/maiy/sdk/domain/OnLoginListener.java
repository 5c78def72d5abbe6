// Stand-in for the Maiyou channel SDK's login callback.
package com.maiy.sdk.domain;

public interface OnLoginListener {
	void loginSuccess(LogincallBack callBack);

	void loginError(LoginErrorMsg errorMsg);
}
