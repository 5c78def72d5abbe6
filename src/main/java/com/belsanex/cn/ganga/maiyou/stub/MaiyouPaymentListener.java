/*
 * Maps the SDK payment result to the callback of the charger's current payment info, using fixed
 * messages; nothing is sent when that callback is null.
 */
package com.belsanex.cn.ganga.maiyou.stub;

import android.util.Log;

import com.maiy.sdk.domain.OnPaymentListener;
import com.maiy.sdk.domain.PaymentCallbackInfo;
import com.maiy.sdk.domain.PaymentErrorMsg;

final class MaiyouPaymentListener implements OnPaymentListener {
	private MaiyouCharger charger;

	MaiyouPaymentListener(MaiyouCharger maiyouCharger) {
		charger = maiyouCharger;
	}

	@Override
	public void paymentError(PaymentErrorMsg errorMsg) {
		Log.i("sfwarning", "maiyou pay failed:" + errorMsg);
		// payInfo is read when the answer arrives, so the callback of whichever request the
		// charger holds at that moment receives it.
		if (charger.payInfo.payCallback != null) {
			charger.payInfo.payCallback.onFailed("pay failed");
		}
	}

	@Override
	public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
		Log.i("sfwarning", "maiyou pay success");
		if (charger.payInfo.payCallback != null) {
			charger.payInfo.payCallback.onSuccess("pay success");
		}
	}

}
