/*
 * Hooks a channel adapter receives from the game's activity: application init and destroy, the
 * Android lifecycle callbacks, activity results and new intents.
 */
package com.belsanex.cn.ganga.base;

import android.app.Activity;
import android.content.Intent;

public interface IActivityStub {
	void applicationInit(Activity context);

	void applicationDestroy(Activity context);

	void onCreate(Activity activity);

	void onRestart(Activity activity);

	void onStop(Activity activity);

	void onResume(Activity activity);

	void onPause(Activity activity);

	void onDestroy(Activity activity);

	void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

	void onNewIntent(Intent intent);
}
