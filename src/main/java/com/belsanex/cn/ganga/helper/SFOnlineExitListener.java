/*
 * Game-side callback fired when the channel has no exit screen to show.
 */
package com.belsanex.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onNoExiterProvide();
}
