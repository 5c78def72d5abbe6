/*
 * Static entry points for the game: each method forwards its arguments unchanged to the same-named
 * method on the GangaCore singleton. It keeps no state of its own, so the order and timing of
 * calls is whatever GangaCore requires.
 */
package com.belsanex.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;

import com.belsanex.cn.ganga.lifecycle.GangaCore;

public final class SFOnlineHelper {
	public static void login(Activity activity, Object customParams) {
		GangaCore.getInstance().login(activity, customParams);
	}

	public static void logout(Activity activity, Object customParams) {
		GangaCore.getInstance().logout(activity, customParams);
	}

	public static void setData(Context context, String key, Object value) {
		GangaCore.getInstance().setData(context, key, value);
	}

	public static void setRoleData(Context context, String roleId, String roleName,
			String roleLevel, String zoneId, String zoneName) {
		GangaCore.getInstance().setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
	}
}
