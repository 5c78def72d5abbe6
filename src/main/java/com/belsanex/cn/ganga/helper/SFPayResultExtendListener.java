/*
 * Marker type for pay-result listeners; it declares no methods.
 */
package com.belsanex.cn.ganga.helper;

public interface SFPayResultExtendListener {
}
