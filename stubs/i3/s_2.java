// Stand-in: Play Billing internals under the name the app's inlined billing code uses. The plain buy-intent call: with no service, it answers billing unavailable.
package i3;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;

import java.util.concurrent.Callable;

public class s_2 implements Callable<Bundle> {
    public s_2(BillingClient client, String sku, String skuType) {
    }

    @Override
    public Bundle call() {
        return noService();
    }

    static Bundle noService() {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", BillingClient.BillingResponseCode.BILLING_UNAVAILABLE);
        bundle.putString("DEBUG_MESSAGE", "Billing service unavailable on device.");
        return bundle;
    }
}
