/*
 * Carries out SDK creation on the UI thread. It initializes Utils with the application context,
 * forwards onCreate to the activity stub, registers GangaCore as the user manager's listener and
 * then loads the plugin through loadSdk. A factory that failed to load makes the first getter call
 * throw NullPointerException.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.app.Activity;
import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.utils.LogMessages;
import com.belsanex.cn.ganga.utils.Utils;

final class SdkCreateRunnable implements Runnable {
	private final Activity activity;
	private GangaCore core;
	
	SdkCreateRunnable(GangaCore core,Activity activity){
		this.core = core;
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		
		Utils.init(activity.getApplicationContext());
		core.getActivityStub(activity).onCreate(activity);
		core.getAdapterFactory(activity).userManager()
				.setUserListener(activity, core);

		// Runs after the listener is registered; loadSdk may end the process when the required
		// asset is missing.
		core.loadSdk(activity);
		
		Log.w(core.tag, IUtils.bytesToString(LogMessages.CREATE_DONE));
	}
}
