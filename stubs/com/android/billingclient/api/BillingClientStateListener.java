// Stand-in for the Play Billing setup listener; a() is the name the inlined setup code calls.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();

    default void a(BillingResult billingResult) {
        onBillingSetupFinished(billingResult);
    }
}
