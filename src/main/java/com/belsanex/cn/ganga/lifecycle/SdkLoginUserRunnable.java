/*
 * Repeats the login steps of SdkLoginRunnable but reaches GangaCore through the owner's core
 * field. The owner must be non-null with core set before run executes, or the first log call
 * throws NullPointerException.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;

final class SdkLoginUserRunnable implements Runnable {
	private final Activity activity;
	private final Object customParams;
	private SdkLoginRunnable owner;
	
	SdkLoginUserRunnable(SdkLoginRunnable owner, Activity activity, Object customParams){
		this.owner = owner;
		this.activity = activity;
		this.customParams = customParams;
	}
	
	@Override
	public final void run() {
		
		Log.w(owner.core.tag, IUtils.bytesToString(LogMessages.LOGIN));
		owner.core.getAdapterFactory(activity).userManager()
				.setUserListener(activity, owner.core);

		owner.core.getAdapterFactory(activity).userManager().login(activity, customParams);
	}
}
