/*
 * Writes the four LoginInfo fields at warning level under the core's tag. A null field prints as
 * "null" through string concatenation.
 */
package com.belsanex.cn.ganga.lifecycle;

import android.util.Log;

import com.belsanex.cn.ganga.base.IUtils;
import com.belsanex.cn.ganga.base.LoginInfo;
import com.belsanex.cn.ganga.utils.LogMessages;

final class LoginInfoHandler {
	void handle(LoginInfo loginInfo) {
		Log.w(GangaCore.getInstance().tag, IUtils.bytesToString(LogMessages.LOGIN_INFO)
				+ " userName = " + loginInfo.userName + " productCode = " + loginInfo.productCode
				+ " channelId = " + loginInfo.channelId + " channelUserId = " + loginInfo.channelUserId);
	}
}
