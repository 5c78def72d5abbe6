/*
 * Performs a logout on the UI thread through the user manager. Any Throwable is caught and logged,
 * including a NullPointerException from a factory that never loaded, so a failed logout does not
 * escape the UI-thread task.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkLogoutRunnable implements Runnable {
	private final Activity activity;
	private final Object customParams;
	private GangaCore core;
	
	SdkLogoutRunnable(GangaCore core, Activity activity, Object customParams){
		this.core = core;
		this.activity = activity;
		this.customParams = customParams;
	}
	
	@Override
	public final void run() {
		try{
			Log.w(core.tag, IUtils.bytesToString(LogMessages.LOGOUT));
			core.getAdapterFactory(activity).userManager().logout(activity, customParams);
		}catch(Throwable t){
			Log.w(core.tag, IUtils.bytesToString(LogMessages.LOGOUT) + " e = " + t.toString());
		}
	}
}
