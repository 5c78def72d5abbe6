/*
 * Starts the Maiyou login, performs logout, and relays login results to the one listener
 * registered through setUserListener. The listener and the loggedIn flag are static, so every
 * instance shares them, including the one the logout listener creates. Results arriving before a
 * listener is registered are dropped.
 */
package com.belsanex.cn.ganga.maiyou.stub;

import android.app.Activity;

import com.belsanex.cn.ganga.base.IUserManager;
import com.belsanex.cn.ganga.helper.SFOnlineLoginListener;
import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.maiyou.config.MaiyouLoginConfig;

public final class MaiyouUserManager implements IUserManager, SFOnlineLoginListener {
	private Activity activity = null;

	/**
	 * A later setUserListener call replaces this listener for all instances.
	 */
	private static SFOnlineLoginListener loginListener;

	public static boolean loggedIn = false;

	@Override
	public final void login(Activity activity, Object loginData) {
		this.activity = activity;
		// A screenMode of 0 shows the login full screen; any other value shows it not full screen.
		boolean fullScreen = MaiyouLoginConfig.getInstance().screenMode == 0;
		MaiyouActivityStub.sdkManager.showLogin(this.activity, fullScreen,new MaiyouLoginListener(this,activity,loginData));
	}

	@Override
	public final void logout(Activity activity, Object logoutData) {
		// No SDK logout is called here; the method clears the flag, removes the floating view and
		// reports the logout, which is the same report the SDK's logout-success path makes.
		loggedIn = false;
		MaiyouActivityStub.sdkManager.removeFloatView(MaiyouActivityStub.sdkManager.getStateType());
		onLogout("logout");
	}

	@Override
	public final void setUserListener(Activity activity, SFOnlineLoginListener listener) {
		MaiyouUserManager.loginListener = listener;
	}

	@Override
	public final void onLogout(Object logoutData) {
		if (loginListener != null) {
			loginListener.onLogout(logoutData);
		}
	}

	@Override
	public final void onLoginSuccess(SFOnlineUser user, Object data) {
		if (loginListener != null) {
			loginListener.onLoginSuccess(user ,data);
		}
	}

	@Override
	public final void onLoginFailed(String message, Object loginData) {
		if (loginListener != null) {
			loginListener.onLoginFailed(message, loginData);
		}
	}
}
