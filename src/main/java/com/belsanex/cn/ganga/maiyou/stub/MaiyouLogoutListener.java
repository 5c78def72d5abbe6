package com.belsanex.cn.ganga.maiyou.stub;

import android.util.Log;

import com.maiy.sdk.domain.OnLogoutListener;

final class MaiyouLogoutListener implements OnLogoutListener {

	MaiyouLogoutListener(MaiyouActivityStub maiyouActivityStub) {
	}

	@Override
	public void logoutError(String arg0) {
		Log.e("sfwarning", "logout failed : "+arg0);
	}

	@Override
	public void logoutSuccess() {
		Log.e("sfwarning", "注销 success");
		MaiyouUserManager.loggedIn = false;
		new MaiyouUserManager().onLogout("logout");
	}

}
