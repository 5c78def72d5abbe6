/*
 * Wraps a deferred payExtend call so that it can be posted to a thread or handler. It captures the
 * context and payment bundle at construction, then logs the PAY_EXTEND message and forwards both
 * to the core when run.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.content.Context;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.PayExtendInfo;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkPayExtendRunnable implements Runnable {

	private final Context context;
	private final PayExtendInfo payExtendInfo;
	private GangaCore core;

	SdkPayExtendRunnable(GangaCore core, Context context, PayExtendInfo payExtendInfo) {
		this.core = core;
		this.context = context;
		this.payExtendInfo = payExtendInfo;
	}

	@Override
	public final void run() {
		Log.w(core.tag, IUtils.bytesToString(LogMessages.PAY_EXTEND));
		core.payExtend(context, payExtendInfo);
	}
}
