/*
 * Entry point for a payment described by a PayExtendInfo bundle.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

public interface IPayExtend {
	void payExtend(Context context, PayExtendInfo payExtendInfo);
}
