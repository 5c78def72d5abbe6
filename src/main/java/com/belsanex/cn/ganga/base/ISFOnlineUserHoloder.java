/*
 * Builds an SFOnlineUser from the channel's user id, name and token, filling in the product code
 * and channel id by calling static getters on a config class found at run time.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFOnlineUser;
import com.belsanex.cn.ganga.utils.LogMessages;

public final class ISFOnlineUserHoloder {
	public static SFOnlineUser createUser(Context context, String channelUserId, String userName, String token) {
		return new SFOnlineUser(channelUserId, userName, token,
				readConfig(context, LogMessages.PRODUCT_CODE_METHOD),
				readConfig(context, LogMessages.CHANNEL_ID_METHOD));
	}

	/**
	 * Loads the class named by CONFIG_CLASS and invokes its public no-arg static method named by
	 * the given bytes. A missing class, a missing method or a non-String result throws, which
	 * yields null.
	 */
	private static String readConfig(Context context, byte[] method) {
		try {
			return (String) context.getClassLoader()
					.loadClass(IUtils.bytesToString(LogMessages.CONFIG_CLASS))
					.getMethod(IUtils.bytesToString(method))
					.invoke(null);
		} catch (Exception e) {
			return null;
		}
	}
}
