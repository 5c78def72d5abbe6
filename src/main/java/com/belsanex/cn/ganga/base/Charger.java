package com.belsanex.cn.ganga.base;

import android.content.Context;

import java.util.UUID;

public abstract class Charger implements ICharger {
	// No order server here: the order id is made on the device.
	protected final void createOrder(Context context, PayInfo payInfo, DoAfter doAfter, String cbData) {
		try {
			doAfter.afterSuccess(new SFOrder(UUID.randomUUID().toString().replace("-", "")));
		} catch (Exception e) {
			doAfter.afterFailed(cbData, e);
		}
	}
}
