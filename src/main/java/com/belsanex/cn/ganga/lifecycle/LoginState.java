/*
 * One shared holder of the logged-in user; user stays null until assigned.
 */
package com.belsanex.cn.ganga.lifecycle;

import com.belsanex.cn.ganga.helper.SFOnlineUser;

final class LoginState {
	private static final LoginState instance = new LoginState();
	SFOnlineUser user;

	static LoginState getInstance() {
		return instance;
	}
}
