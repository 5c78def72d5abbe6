/*
 * Keeps one static Context; each init call replaces the previous one.
 */
package com.belsanex.cn.ganga.utils;

import android.content.Context;

public final class Utils {
	private static Context appContext;

	public static void init(Context context) {
		appContext = context;
	}
}
