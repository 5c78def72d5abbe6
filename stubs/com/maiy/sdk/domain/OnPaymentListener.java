// Stand-in for the Maiyou channel SDK's payment callback.
package com.maiy.sdk.domain;

public interface OnPaymentListener {
	void paymentSuccess(PaymentCallbackInfo info);

	void paymentError(PaymentErrorMsg errorMsg);
}
