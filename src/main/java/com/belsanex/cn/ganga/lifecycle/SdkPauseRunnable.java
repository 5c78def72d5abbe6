/*
 * Forwards onPause to the core's activity stub. The pause message is logged after the call
 * returns, and any exception from the lookup or the pause is logged with the same message and
 * swallowed.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IActivityStub;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkPauseRunnable implements Runnable {
	
	private final Activity activity;
	private GangaCore core;
	
	SdkPauseRunnable(GangaCore core, Activity activity) {
		this.core = core;
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		try {
			IActivityStub lib = core.getActivityStub(activity);
			lib.onPause(activity);
			// Logged only on success; the catch logs the message again with the exception
			// attached.
			Log.w(core.tag, IUtils.bytesToString(LogMessages.PAUSE));
		} catch (final Exception e) {
			Log.w(core.tag, IUtils.bytesToString(LogMessages.PAUSE) + " e=" + e.toString());
		}
	}
}
