// Stand-in for the Maiyou channel SDK's PaymentCallbackInfo: the Maiyou adapter reads none of its members.
package com.maiy.sdk.domain;

public final class PaymentCallbackInfo {
}
