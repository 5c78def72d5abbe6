/*
 * Process-wide login settings for the Maiyou channel, reached through getInstance.
 */
package com.belsanex.cn.ganga.maiyou.config;

public final class MaiyouLoginConfig {
	private static final MaiyouLoginConfig instance = new MaiyouLoginConfig();
	// 0: full-screen login.
	public int screenMode = 0;

	public static MaiyouLoginConfig getInstance() {
		return instance;
	}
}
