// Stand-in: Play Billing internals under the name the app's inlined billing code uses. The billing log.
package i3;

import android.util.Log;

public class h_2 {
    /** Logs a failed request. */
    public void c(com.google.android.gms.internal.play_billing.d3_2 entry) {
        Log.w("BillingClient", String.valueOf(entry));
    }

    /** Logs a request. */
    public void d(Object entry) {
        Log.i("BillingClient", String.valueOf(entry));
    }
}
