// Stand-in for the Maiyou channel SDK's logout callback.
package com.maiy.sdk.domain;

public interface OnLogoutListener {
	void logoutSuccess();

	void logoutError(String message);
}
