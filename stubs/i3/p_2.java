// Stand-in: Play Billing internals under the name the app's inlined billing code uses. Reports an acknowledge that timed out.
package i3;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.e_2;

public class p_2 implements Runnable {
    public final AcknowledgePurchaseResponseListener callback;

    public p_2(BillingClient client, int kind, AcknowledgePurchaseResponseListener callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onAcknowledgePurchaseResponse(e_2.m);
    }
}
