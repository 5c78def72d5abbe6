/*
 * Runs one charge request on whatever thread executes it. It fetches the charger from the core for
 * the stored context and calls charge with the stored payment info, logging a fixed message before
 * the attempt.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.ICharger;
import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkChargeRunnable implements Runnable {

	private final Context context;
	private final PayInfo payInfo;
	private GangaCore core;

	SdkChargeRunnable(GangaCore core, Context context, PayInfo payInfo) {
		this.core = core;
		this.context = context;
		this.payInfo = payInfo;
	}

	@Override
	public final void run() {
		Log.w(core.tag, IUtils.bytesToString(LogMessages.CHARGE));
		try {
			// The lookup sits inside the try, so a failed lookup is logged with the exception text
			// just like a failed charge, and is not thrown out of run.
			ICharger charger = core.getCharger(context);
			charger.charge(context, payInfo);
		} catch (final Exception e) {
			Log.w(core.tag, IUtils.bytesToString(LogMessages.CHARGE) + " e = " + e.toString());
		}
	}
}
