/*
 * Performs a login on the UI thread. It registers GangaCore as the user manager's listener again
 * on every attempt, then starts the login, so the result arrives at GangaCore's onLoginSuccess or
 * onLoginFailed along with customParams.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkLoginRunnable implements Runnable {
	private final Activity activity;
	private final Object customParams;
	/**
	 * Package-visible because SdkLoginUserRunnable reads it through its owner.
	 */
	GangaCore core;
	
	SdkLoginRunnable(GangaCore core,Activity activity, Object customParams){
		this.core = core;
		this.activity = activity;
		this.customParams = customParams;
	}
	
	public final void run() {
		
		Log.w(core.tag, IUtils.bytesToString(LogMessages.LOGIN));
		core.getAdapterFactory(activity).userManager()
				.setUserListener(activity, core);

		core.getAdapterFactory(activity).userManager().login(activity, customParams);
	}
}
