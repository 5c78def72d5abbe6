/*
 * Lets a caller register a listener for extended pay results, given a Context.
 */
package com.belsanex.cn.ganga.base;

import android.content.Context;

import com.belsanex.cn.ganga.helper.SFPayResultExtendListener;

public interface IPayResultExpand {
	void setPayResultExtendListener(Context context, SFPayResultExtendListener listener);
}
