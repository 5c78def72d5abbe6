/*
 * Game-side sign-in outcomes; each callback carries the caller's custom parameters.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLogout(Object customParams);

	void onLoginSuccess(SFOnlineUser user, Object customParams);

	void onLoginFailed(String reason, Object customParams);
}
