// Stand-in: Play Billing internals under the name the app's inlined billing code uses. Posts a purchase-flow result to the purchases listener.
package i3;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public class v_2 implements Runnable {
    public final BillingClient client;
    public final BillingResult result;

    public v_2(BillingClient client, int kind, BillingResult result) {
        this.client = client;
        this.result = result;
    }

    @Override
    public void run() {
        client.listener.onPurchasesUpdated(result, null);
    }
}
