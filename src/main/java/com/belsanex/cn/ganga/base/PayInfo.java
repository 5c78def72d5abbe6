/*
 * Bundle of one purchase request passed to Charger.createOrder, with the result listener carried
 * alongside it. Every field but isCharge is fixed at construction.
 */
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

public final class PayInfo {
	public final String itemName;
	public final int unitPrice;
	public final int defaultCount;
	public final String callbackUrl;
	public final String callbackInfo;
	public final SFOnlinePayResultListener payCallback;
	/**
	 * Not set by the constructor, so it starts false until a caller changes it.
	 */
	public boolean isCharge;

	public PayInfo(String itemName, int unitPrice, int defaultCount, String callbackUrl,
			String callbackInfo, SFOnlinePayResultListener payCallback) {
		this.itemName = itemName;
		this.unitPrice = unitPrice;
		this.defaultCount = defaultCount;
		this.callbackUrl = callbackUrl;
		this.callbackInfo = callbackInfo;
		this.payCallback = payCallback;
	}
}
