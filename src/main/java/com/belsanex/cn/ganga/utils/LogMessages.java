/*
 * Holds class names, method names and log texts as UTF-8 byte arrays. Other classes pass them
 * through IUtils.bytesToString before use in reflection or in Log calls. CONFIG_CLASS and the
 * PRODUCT_CODE and CHANNEL_ID method names feed the reflective lookup in
 * ISFOnlineUserHoloder.readConfig, and START, PAY_EXTEND and LOGIN_INFO head the log lines of the
 * lifecycle classes.
 */
package com.belsanex.cn.ganga.utils;

import java.nio.charset.StandardCharsets;

public final class LogMessages {
	/**
	 * Names of the config class and of the static getters looked up on it; a name that does not
	 * match makes the lookup throw.
	 */
	public static final byte[] CONFIG_CLASS = utf8("com.belsanex.cn.ganga.maiyou.config.ChannelConfig");
	public static final byte[] FACTORY_METHOD = utf8("getFactory");
	public static final byte[] PRODUCT_CODE_METHOD = utf8("getProductCode");
	public static final byte[] CHANNEL_ID_METHOD = utf8("getChannelId");
	public static final byte[] PAY_EXTEND_METHOD = utf8("getPayExtend");
	public static final byte[] INIT_LISTENER_METHOD = utf8("getInitListener");
	public static final byte[] EXPAND_METHOD = utf8("getExpand");
	public static final byte[] PAY_RESULT_EXPAND_METHOD = utf8("getPayResultExpand");
	public static final byte[] SKIP_LOAD_FACTORY = utf8("com.belsanex.cn.ganga.debug.AdapterFactory");
	public static final byte[] STUB_STATE_METHOD = utf8("isStubEnabled");

	/**
	 * Plugin class, its method names and the asset folder and file it is packaged as, followed by
	 * status texts for each load outcome.
	 */
	public static final byte[] PLUGIN_CLASS = utf8("com.belsanex.cn.ganga.plugin.PluginCore");
	public static final byte[] PLUGIN_LOAD_METHOD = utf8("load");
	public static final byte[] PLUGIN_INVOKE_METHOD = utf8("invoke");
	public static final byte[] ASSETS_DIR = utf8("ganga");
	public static final byte[] ASSET_NAME = utf8("ganga_plugin.apk");
	public static final byte[] PLUGIN_LOADED = utf8("plugin loaded");
	public static final byte[] PLUGIN_CLASS_MISSING = utf8("plugin class missing");
	public static final byte[] LOAD_METHOD_MISSING = utf8("plugin load method missing");
	public static final byte[] INVOKE_METHOD_MISSING = utf8("plugin invoke method missing");
	public static final byte[] ASSET_MISSING = utf8("plugin asset missing");
	public static final byte[] LOAD_SDK_FAILED = utf8("load sdk failed");

	public static final byte[] INIT = utf8("init");
	public static final byte[] CREATE_DONE = utf8("onCreate done");
	public static final byte[] START = utf8("onStart");
	public static final byte[] RESUME = utf8("onResume");
	public static final byte[] PAUSE = utf8("onPause");
	public static final byte[] STOP = utf8("onStop");
	public static final byte[] DESTROY = utf8("onDestroy");
	public static final byte[] EXIT = utf8("exit");
	public static final byte[] LOGIN = utf8("login");
	public static final byte[] LOGOUT = utf8("logout");
	public static final byte[] SET_LOGIN_LISTENER = utf8("setLoginListener");
	public static final byte[] ON_LOGIN_SUCCESS = utf8("onLoginSuccess");
	public static final byte[] ON_LOGIN_FAILED = utf8("onLoginFailed");
	public static final byte[] ON_LOGOUT = utf8("onLogout");
	/**
	 * The leading space lets this text follow another message directly.
	 */
	public static final byte[] NO_LISTENER = utf8(" no listener");
	public static final byte[] LOGIN_INFO = utf8("login info");
	public static final byte[] PAY = utf8("pay");
	public static final byte[] CHARGE = utf8("charge");
	public static final byte[] PAY_EXTEND = utf8("payWithExtend");
	public static final byte[] PAY_EXTEND_NOT_FOUND = utf8("pay extend not found");
	public static final byte[] PAY_EXTEND_FAILED = utf8("pay extend failed");
	public static final byte[] SET_ROLE_DATA = utf8("setRoleData");
	public static final byte[] SET_DATA = utf8("setData");
	/**
	 * The trailing space separates this prefix from the name appended after it.
	 */
	public static final byte[] PROXY_CALL = utf8("adapter call ");

	/**
	 * A fixed charset keeps the bytes independent of the platform default; these ASCII texts give
	 * one byte per character, so "init" becomes 4 bytes.
	 */
	private static byte[] utf8(String text) {
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
