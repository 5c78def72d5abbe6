/*
 * Sets up the SDK for an activity: it initialises the shared utilities with the application
 * context, registers the init listener, runs the stub's onCreate and notifies the core. Unlike the
 * other lifecycle runnables it has no try, so any exception propagates out of run.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.helper.SFOnlineInitListener;
import com.belsanex.cn.ganga.utils.LogMessages;
import com.belsanex.cn.ganga.utils.Utils;

final class SdkInitRunnable implements Runnable {
	
	private final Activity activity;
	private final SFOnlineInitListener listener;
	private GangaCore core;
	
	SdkInitRunnable(GangaCore core, Activity activity, SFOnlineInitListener listener) {
		this.core = core;
		this.activity = activity;
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		Utils.init(activity.getApplicationContext());
		// The returned flag says whether an initializer exists, and it decides below whether this
		// runnable reports success itself.
		boolean hasInitializer = core.setInitListener(activity, listener);
		core.getActivityStub(activity).onCreate(activity);
		core.onSdkCreated(activity);
		// Without an initializer nobody else answers the listener, so report success here.
		if (!hasInitializer) {
			listener.onResponse("success", "");
		}
		Log.w(core.tag, IUtils.bytesToString(LogMessages.INIT));
	}
}
