/*
 * Immutable signed-in user handed to the game: channel user id, user name, token, product code and
 * channel id, all fixed at construction. For a Maiyou sign-in, GangaCoreTest expects both the user
 * name and the channel user id to equal the account, with product code "ganga" and channel id
 * "maiyou".
 */
package com.belsanex.cn.ganga.helper;

public final class SFOnlineUser {
	private final String channelUserId;
	private final String userName;
	private final String token;
	private final String productCode;
	private final String channelId;

	public SFOnlineUser(String channelUserId, String userName, String token, String productCode, String channelId) {
		this.channelUserId = channelUserId;
		this.userName = userName;
		this.token = token;
		this.productCode = productCode;
		this.channelId = channelId;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getUserName() {
		return userName;
	}

	public String getToken() {
		return token;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getChannelId() {
		return channelId;
	}
}
