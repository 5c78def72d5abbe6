/*
 * Immutable bundle of one payment request handed to IPayExtend.payExtend: price, unit name, item
 * id, extension text, count, callback URL and info, plus the listener for the result. The
 * constructor stores each argument as given, with no checks, so nulls and zero or negative numbers
 * pass through.
 */
package com.belsanex.cn.ganga.base;

import com.belsanex.cn.ganga.helper.SFOnlinePayResultListener;

public final class PayExtendInfo {
	public final int price;
	public final String unitName;
	public final String propID;
	public final String extension;
	public final int count;
	public final String callbackUrl;
	public final String callbackInfo;
	public final SFOnlinePayResultListener payCallback;

	public PayExtendInfo(int price, String unitName, String propID, String extension, int count,
			String callbackUrl, String callbackInfo, SFOnlinePayResultListener payCallback) {
		this.price = price;
		this.unitName = unitName;
		this.propID = propID;
		this.extension = extension;
		this.count = count;
		this.callbackUrl = callbackUrl;
		this.callbackInfo = callbackInfo;
		this.payCallback = payCallback;
	}
}
