// Stand-in: Play Billing internals under the name the app's inlined billing code uses. The acknowledge call to the service: with no service, it reports a disconnected client.
package i3;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.e_2;

import java.util.concurrent.Callable;

public class o_2 implements Callable<Object> {
    public final BillingClient client;
    public final a_2 params;
    public final AcknowledgePurchaseResponseListener callback;

    public o_2(BillingClient client, a_2 params, AcknowledgePurchaseResponseListener callback) {
        this.client = client;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public Object call() {
        client.r.post(() -> callback.onAcknowledgePurchaseResponse(client.y() ? e_2.k : e_2.l));
        return null;
    }
}
