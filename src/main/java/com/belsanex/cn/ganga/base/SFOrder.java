/*
 * Holds the id of a created order, set once.
 */
package com.belsanex.cn.ganga.base;

public final class SFOrder {
	public final String orderId;

	public SFOrder(String orderId) {
		this.orderId = orderId;
	}
}
