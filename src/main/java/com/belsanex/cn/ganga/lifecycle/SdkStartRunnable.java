/*
 * Deferred start step: when run, it logs the START message and then passes the captured activity
 * to core.invokePlugin.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkStartRunnable implements Runnable {

	private final Activity activity;
	private GangaCore core;
	
	SdkStartRunnable(GangaCore core, Activity activity) {
		this.core = core;
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		Log.w(core.tag, IUtils.bytesToString(LogMessages.START));
		core.invokePlugin(activity);
	}
}
