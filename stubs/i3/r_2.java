// Stand-in: Play Billing internals under the name the app's inlined billing code uses. The buy-intent call with extra parameters: with no service, it answers billing unavailable.
package i3;

import android.os.Bundle;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.b_2;

import java.util.concurrent.Callable;

public class r_2 implements Callable<Bundle> {
    public r_2(BillingClient client, int apiVersion, String sku, String skuType, b_2 params, Bundle extras) {
    }

    @Override
    public Bundle call() {
        return s_2.noService();
    }
}
