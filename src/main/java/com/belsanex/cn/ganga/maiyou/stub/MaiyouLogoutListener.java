/*
 * Handles logout results from the SDK. Errors are only logged, while success clears loggedIn and
 * reports the logout through a fresh user manager; this works because that manager's login
 * listener is static.
 */
package com.belsanex.cn.ganga.maiyou.stub;

import android.util.Log;

import com.maiy.sdk.domain.OnLogoutListener;

final class MaiyouLogoutListener implements OnLogoutListener {

	MaiyouLogoutListener(MaiyouActivityStub maiyouActivityStub) {
	}

	@Override
	public void logoutError(String message) {
		Log.e("sfwarning", "logout failed : "+message);
	}

	@Override
	public void logoutSuccess() {
		Log.e("sfwarning", "注销 success");
		MaiyouUserManager.loggedIn = false;
		new MaiyouUserManager().onLogout("logout");
	}

}
