/*
 * Contract a channel adapter fulfils for login, logout and reporting the current game role.
 */
package com.albeza.channel;

import android.app.Activity;

import com.albeza.entity.GameRoleInfo;

public interface IChannelUserAdapter {
	void login(Activity context);

	void logout(Activity context);

	void setGameRoleInfo(Activity context, GameRoleInfo gameRole, boolean logoutEnable, boolean levelupEnable);
}
