/*
 * Game-side callback that receives channel init results as a tag and a value.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineInitListener {
	void onResponse(String tag, String value);
}
