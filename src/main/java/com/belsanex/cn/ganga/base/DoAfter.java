/*
 * Outcome callback for order creation: either the new order, or the caller's cbData together with
 * the cause.
 */
package com.belsanex.cn.ganga.base;

public interface DoAfter {
	void afterSuccess(SFOrder order);

	void afterFailed(String cbData, Exception e);
}
