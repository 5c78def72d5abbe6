/*
 * Turns a payment request into a Maiyou payment. pay and charge both store the context and payment
 * info, set isCharge accordingly, and ask the base class to create an order with this object as
 * the callback. On success the total price is computed and the SDK's pay screen is shown, while on
 * failure the payment's callback receives the failure data.
 */
package com.belsanex.cn.ganga.maiyou.stub;

import android.content.Context;

import com.belsanex.cn.ganga.base.Charger;
import com.belsanex.cn.ganga.base.DoAfter;
import com.belsanex.cn.ganga.base.PayInfo;
import com.belsanex.cn.ganga.base.SFMoney;
import com.belsanex.cn.ganga.base.SFOrder;

import java.math.BigDecimal;

public final class MaiyouCharger extends Charger implements DoAfter {
	/**
	 * Package visible so the payment listener can read payCallback; it holds only the latest
	 * request, so a second pay before the first one answers replaces it.
	 */
	PayInfo payInfo;
	private Context context;

	@Override
	public final void pay(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = false;
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public final void charge(Context context, PayInfo payInfo) {
		this.context = context;
		payInfo.isCharge = true;
		this.payInfo = payInfo;
		createOrder(context, payInfo, this, null);
	}

	@Override
	public final void afterFailed(String cbData, Exception e) {
		if (payInfo.payCallback != null) {
			payInfo.payCallback.onFailed(cbData);
		}
	}

	@Override
	public final void afterSuccess(SFOrder order) {
		sendPayRequest(order);
	}

	private void sendPayRequest(SFOrder order) {
		// Example: a unitPrice of 600 fen with a defaultCount of 2 gives 1200 fen, which
		// valueOfRMBYuan turns into 12 yuan before it is converted to a string.
		BigDecimal unitPriceFen = new BigDecimal(payInfo.unitPrice);
		BigDecimal count = new BigDecimal(payInfo.defaultCount);
		SFMoney sfm = SFMoney.createFromRMBFen(unitPriceFen).multiply(count);
		String price = String.valueOf(sfm.valueOfRMBYuan());
		// Role id and server id come from the static fields set by setRoleData and are null if
		// that has not run yet; the item name is passed twice.
		MaiyouActivityStub.sdkManager.showPay(context,
				MaiyouExtend.roleId, price, MaiyouExtend.serverId,
				payInfo.itemName, payInfo.itemName, order.orderId,new MaiyouPaymentListener(this));
	}
}
