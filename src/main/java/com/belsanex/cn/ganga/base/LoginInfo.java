/*
 * Immutable record of the user fields that LoginInfoHandler logs after a login. All four are set
 * once in the constructor and may be null.
 */
package com.belsanex.cn.ganga.base;

public final class LoginInfo {
	public final String userName;
	public final String productCode;
	public final String channelId;
	public final String channelUserId;

	public LoginInfo(String userName, String productCode, String channelId, String channelUserId) {
		this.userName = userName;
		this.productCode = productCode;
		this.channelId = channelId;
		this.channelUserId = channelUserId;
	}
}
