/*
 * Adapts the channel user interface onto SFOnlineHelper. Login and logout pass a fixed extend tag.
 * setGameRoleInfo packs a GameRoleInfo into one JSON string and reports it under event keys chosen
 * by its two flags. The shared instance comes from getInstance through a holder class.
 */
package com.albeza.channel.yijie;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.albeza.channel.IChannelUserAdapter;
import com.albeza.entity.GameRoleInfo;
import com.belsanex.cn.ganga.helper.SFOnlineHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAdapter implements IChannelUserAdapter {
	/**
	 * The holder class is initialized on first access to AdapterHolder, so the instance is built
	 * once, on the first call, with the JVM's class-initialization locking instead of explicit
	 * synchronization.
	 */
	public static UserAdapter getInstance() {
		return AdapterHolder.instance;
	}

	@Override
	public void login(Activity context) {
		String extend = "Login";
		SFOnlineHelper.login(context, extend);
	}

	@Override
	public void logout(Activity context) {
		String extend = "LoginOut";
		SFOnlineHelper.logout(context,extend);
	}

	@Override
	public void setGameRoleInfo(Activity context, GameRoleInfo gameRole,
			boolean logoutEnable, boolean levelupEnable) {
		String roleId = gameRole.getGameRoleID();
		String roleName = gameRole.getGameRoleName();
		String roleLevel = gameRole.getGameRoleLevel();
		String zoneId = gameRole.getServerID();
		String zoneName = gameRole.getServerName();

		// If a put throws, the stack trace is printed and the object keeps only the keys added
		// before the failure, so the calls below still send a partial JSON string.
		JSONObject data = new JSONObject();
		try {
			data.put("roleId", roleId);
			data.put("roleName", roleName);
			data.put("roleLevel", roleLevel);
			data.put("zoneId", zoneId);
			data.put("zoneName", zoneName);
			data.put("balance", gameRole.getGameBalance());
			data.put("vip", gameRole.getVipLevel());
			data.put("partyName", gameRole.getPartyName());
			data.put("roleCTime", gameRole.getRoleCreateTime());
			// Seconds rather than milliseconds, sent as a string; for example 5000 ms divided by
			// 1000 gives "5".
			data.put("roleLevelMTime", String.valueOf(System.currentTimeMillis() / 1000L));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// logoutEnable is checked first, so with both flags true only this path runs, sending
		// createrole, then the role data, then enterServer, in that order.
		if (logoutEnable) {
			SFOnlineHelper.setData(context,"createrole", data.toString());
			SFOnlineHelper.setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
			SFOnlineHelper.setData(context,"enterServer", data.toString());
		}else if(levelupEnable){
			SFOnlineHelper.setData(context,"levelup", data.toString());
			SFOnlineHelper.setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
		} else {
			// An empty or null roleName is replaced by roleId only inside the JSON payload;
			// setRoleData below still receives the original roleName.
			try{
				if(TextUtils.isEmpty(roleName)){
					data.put("roleName", roleId);
				}
			}catch (Exception e){
				Log.e("debug-yijie", e.getMessage());
			}
			SFOnlineHelper.setRoleData(context, roleId, roleName, roleLevel, zoneId, zoneName);
			SFOnlineHelper.setData(context,"enterServer", data.toString());
		}

	}

	private static class AdapterHolder {
		private static UserAdapter instance = new UserAdapter();
	}
}
