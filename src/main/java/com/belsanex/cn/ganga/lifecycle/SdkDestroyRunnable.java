/*
 * Forwards the activity's destroy to the core's activity stub, logs it, then tells the core the
 * SDK is destroyed. Any exception is logged with the same message and swallowed.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkDestroyRunnable implements Runnable {
	
	private final Activity activity;
	private GangaCore core;
	
	SdkDestroyRunnable(GangaCore core, Activity activity) {
		this.core = core;
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		try {
			IActivityStub lib = core.getActivityStub(activity);
			lib.onDestroy(activity);
			Log.w(core.tag, IUtils.bytesToString(LogMessages.DESTROY));
			// This is reached only when onDestroy returned normally; if it throws, the core is
			// never told the SDK was destroyed.
			core.onSdkDestroyed(activity);
		} catch (final Exception e) {
			Log.w(core.tag, IUtils.bytesToString(LogMessages.DESTROY) + " e=" + e.toString());
		}
	}
}
