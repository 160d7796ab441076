// Stand-in: builds billing log entries under the name the inlined billing code uses.
package com.google.android.gms.internal.ads;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.d3_2;

public final class e5_2 {
    /** A failed request: reason, request kind, result. */
    public static d3_2 G(int reason, int kind, BillingResult result) {
        return new d3_2(reason, kind, result.a);
    }

    /** A request of this kind. */
    public static String M(int kind) {
        return "billing request, kind " + kind;
    }
}
