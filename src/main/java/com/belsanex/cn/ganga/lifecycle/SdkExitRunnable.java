/*
 * Fetches the exiter from the core and hands it the activity and the exit listener. The exiter
 * decides what the exit flow is and reports through that listener, while exceptions from the
 * lookup or the exit are logged and not rethrown.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IExiter;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.helper.SFOnlineExitListener;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkExitRunnable implements Runnable {
	
	private final Activity activity;
	private final SFOnlineExitListener listener;
	private GangaCore core;
	
	SdkExitRunnable(GangaCore core, Activity activity, SFOnlineExitListener listener) {
		this.core = core;
		this.activity = activity;
		this.listener = listener;
	}
	
	@Override
	public final void run() {
		try {
			IExiter lib = core.getExiter(activity);
			lib.exit(activity, listener);
			// The exit message is logged only after exit returns without throwing; on failure only
			// the catch line with the exception appears.
			Log.w(core.tag, IUtils.bytesToString(LogMessages.EXIT));
		} catch (final Exception e) {
			Log.w(core.tag, IUtils.bytesToString(LogMessages.EXIT) + " e=" + e.toString());
		}
	}
}
