// Stand-in for the Maiyou channel SDK (a sign-in and billing service that no registry serves):
// just the members the Maiyou adapter calls, and fields that a test or the example sets and reads.
package com.maiy.sdk;

import android.app.Activity;
import android.content.Context;

import com.maiy.sdk.domain.LogincallBack;
import com.maiy.sdk.domain.LoginErrorMsg;
import com.maiy.sdk.domain.OnLoginListener;
import com.maiy.sdk.domain.OnLogoutListener;
import com.maiy.sdk.domain.OnPaymentListener;
import com.maiy.sdk.domain.PaymentCallbackInfo;
import com.maiy.sdk.domain.PaymentErrorMsg;

public final class MaiySDKManager {
	private static MaiySDKManager instance;

	/** The account the player types at the login screen; null when the screen is closed. */
	public String account;
	/** Unpaid unless a test's own call sets it. */
	public boolean paid;
	public boolean floatViewShown;
	public OnLogoutListener logoutListener;
	public String payRoleId, payPrice, payServerId, payGoodsName, payOrderId;
	public String roleId, roleName, roleLevel, serverName, vipLevel;

	public static void init(Context context) {
		if (instance == null) {
			instance = new MaiySDKManager();
		}
	}

	public static MaiySDKManager getInstance(Context context) {
		return instance;
	}

	public void showLogin(Activity activity, boolean fullScreen, OnLoginListener listener) {
		if (account == null) {
			listener.loginError(new LoginErrorMsg());
		} else {
			listener.loginSuccess(new LogincallBack(account, System.currentTimeMillis() / 1000L));
		}
	}

	public void showLogout(Activity activity, OnLogoutListener listener) {
		logoutListener = listener;
	}

	public void showPay(Context context, String roleId, String price, String serverId,
			String goodsName, String goodsDesc, String orderId, OnPaymentListener listener) {
		payRoleId = roleId;
		payPrice = price;
		payServerId = serverId;
		payGoodsName = goodsName;
		payOrderId = orderId;
		if (paid) {
			listener.paymentSuccess(new PaymentCallbackInfo());
		} else {
			listener.paymentError(new PaymentErrorMsg());
		}
	}

	public void setRoleDate(Context context, String roleId, String roleName, String roleLevel,
			String serverName, String vipLevel, String extra) {
		this.roleId = roleId;
		this.roleName = roleName;
		this.roleLevel = roleLevel;
		this.serverName = serverName;
		this.vipLevel = vipLevel;
	}

	public void showFloatView() {
		floatViewShown = true;
	}

	public int getStateType() {
		return floatViewShown ? 1 : 0;
	}

	public void removeFloatView(int stateType) {
		floatViewShown = false;
	}

	public void recycle() {
		floatViewShown = false;
		instance = null;
	}
}
