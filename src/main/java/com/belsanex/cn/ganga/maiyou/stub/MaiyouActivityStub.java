/*
 * Ties the activity lifecycle to the Maiyou SDK. onCreate initialises the SDK, keeps its manager
 * in a static field and registers a logout listener. Pause and stop hide the floating view and
 * resume shows it, but only while the user manager's loggedIn flag is set. Destroy clears that
 * flag and recycles the manager, and the remaining callbacks do nothing.
 */
package com.belsanex.cn.ganga.maiyou.stub;

import android.app.Activity;
import android.content.Intent;

import com.maiy.sdk.MaiySDKManager;
import com.belsanex.cn.ganga.base.IActivityStub;

public final class MaiyouActivityStub implements IActivityStub {
	/**
	 * Static so the charger, extend, user manager and listeners all reach the same manager; it is
	 * null until onCreate runs, so their SDK calls require onCreate first.
	 */
	public static MaiySDKManager sdkManager;

	@Override
	public final void applicationInit(final Activity context) {
	}

	@Override
	public final void applicationDestroy(final Activity context) {
	}

	@Override
	public final void onCreate(final Activity activity) {
		MaiySDKManager.init(activity);
		sdkManager = MaiySDKManager.getInstance(activity);
		sdkManager.showLogout(activity,new MaiyouLogoutListener(this));
	}

	@Override
	public final void onRestart(final Activity activity) {
	}

	@Override
	public final void onStop(final Activity activity) {
		// Without braces, the if guards only the following line.
		if (MaiyouUserManager.loggedIn)
		sdkManager.removeFloatView(sdkManager.getStateType());
	}

	@Override
	public final void onResume(final Activity activity) {
		if (MaiyouUserManager.loggedIn)
		sdkManager.showFloatView();
	}

	@Override
	public final void onPause(final Activity activity) {
		if (MaiyouUserManager.loggedIn)
		sdkManager.removeFloatView(sdkManager.getStateType());
	}

	@Override
	public final void onDestroy(final Activity context) {
		// Clearing the flag means later pause, stop or resume calls skip the float-view calls on
		// the recycled manager.
		MaiyouUserManager.loggedIn = false;
		sdkManager.recycle();
	}

	@Override
	public final void onActivityResult(final Activity activity,
			final int requestCode, final int resultCode, final Intent data) {
	}

	@Override
	public final void onNewIntent(final Intent intent) {
	}
}
