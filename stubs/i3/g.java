// Stand-in: Play Billing internals under the name the app's inlined billing code uses. The connection to the billing service; reports the setup result to the listener.
package i3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.e_2;

public class g implements ServiceConnection {
    public final BillingClient client;
    public final BillingClientStateListener listener;

    public g(BillingClient client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.p = 2;
        listener.onBillingSetupFinished(e_2.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.p = 0;
        listener.onBillingServiceDisconnected();
    }
}
