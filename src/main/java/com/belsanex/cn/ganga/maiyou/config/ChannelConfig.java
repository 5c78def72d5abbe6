package com.belsanex.cn.ganga.maiyou.config;

// Settings of the Maiyou channel, read by GangaCore through LogMessages.CONFIG_CLASS.
public final class ChannelConfig {
	public static String getFactory() {
		return "com.belsanex.cn.ganga.maiyou.stub.AdapterFactory";
	}

	public static String getProductCode() {
		return "ganga";
	}

	public static String getChannelId() {
		return "maiyou";
	}
}
