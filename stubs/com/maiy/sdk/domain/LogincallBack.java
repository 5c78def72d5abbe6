// Stand-in for the Maiyou channel SDK's signed-in account.
package com.maiy.sdk.domain;

public final class LogincallBack {
	public final String username;
	public final long logintime;

	public LogincallBack(String username, long logintime) {
		this.username = username;
		this.logintime = logintime;
	}
}
