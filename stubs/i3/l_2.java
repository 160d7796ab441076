// Stand-in: Play Billing internals under the name the app's inlined billing code uses. The purchases-updated broadcast receiver; no store sends it here.
package i3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class l_2 extends BroadcastReceiver {
    /** Registered already. */
    public boolean c;
    public final x d;

    public l_2(x manager) {
        this.d = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("BillingClient", "broadcast " + intent.getAction());
    }
}
