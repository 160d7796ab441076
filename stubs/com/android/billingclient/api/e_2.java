// Stand-in: Play Billing's fixed results, under the names the inlined billing code uses.
package com.android.billingclient.api;

import com.android.billingclient.api.BillingClient.BillingResponseCode;

public final class e_2 {
    public static final BillingResult b = BillingResult.of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Feature not supported.");
    public static final BillingResult c = BillingResult.of(BillingResponseCode.BILLING_UNAVAILABLE, "Billing service unavailable on device.");
    public static final BillingResult d = BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    public static final BillingResult h = BillingResult.of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Extra params not supported.");
    public static final BillingResult i = BillingResult.of(BillingResponseCode.DEVELOPER_ERROR, "Invalid purchase token.");
    public static final BillingResult j = BillingResult.of(BillingResponseCode.ERROR, "An internal error occurred.");
    public static final BillingResult k = BillingResult.of(BillingResponseCode.OK, "");
    public static final BillingResult l = BillingResult.of(BillingResponseCode.SERVICE_DISCONNECTED, "Service not connected.");
    public static final BillingResult m = BillingResult.of(BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");
    public static final BillingResult n = BillingResult.of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Subscriptions not supported.");
    public static final BillingResult o = BillingResult.of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Multi-item purchases not supported.");
    public static final BillingResult p = BillingResult.of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Offer tokens not supported.");
    public static final BillingResult q = BillingResult.of(BillingResponseCode.FEATURE_NOT_SUPPORTED, "Product details not supported.");
}
