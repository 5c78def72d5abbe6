package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkStopRunnable implements Runnable {

	private final Activity activity;
	private GangaCore core;
	
	SdkStopRunnable(GangaCore core, Activity activity) {
		this.core = core;
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		try {
			// Logged before the stub is fetched, so it appears even when getActivityStub or onStop
			// throws.
			Log.w(core.tag, IUtils.bytesToString(LogMessages.STOP));
			IActivityStub lib = core.getActivityStub(activity);
			lib.onStop(activity);
		} catch (final Exception e) {
			Log.w(core.tag, IUtils.bytesToString(LogMessages.STOP) + " e = " + e.toString());
		}
	}
}
