/*
 * Defers one of several actions until run is called, choosing it by an integer type and applying
 * it to a payload cast to the class that type expects. Type 0 reports a load failure with code 1
 * to a listener, 1 invokes a callback, 2 fails an RPC callback with a timeout, 3 shows the consent
 * form or lets the splash screen proceed, 4 drops the held ad and refreshes, and any other type
 * saves string entries to preferences. Both fields are final, so one instance always performs the
 * same action.
 */
package app.ads.bridge;

import android.os.RemoteException;
import android.util.Log;

import com.example.myapplication.activities.SplashActivity;
import com.google.android.gms.internal.ads.j20;

import app.ads.ConsentController;
import app.ads.ConsentFlow;
import app.ads.ConsentState;
import callbacks.Callback;
import controllers.AdController;
import controllers.AdHolder;
import rpc.RpcCallback;
import storage.PrefsStore;

import java.io.IOException;

public final class DispatchRunnable implements Runnable {

    public final int type;

    /**
     * A payload of the wrong class for the type throws ClassCastException when run casts it.
     */
    public final Object payload;

    // The type selects which deferred action runs on the payload.
    @Override
    public final void run() {
        switch (type) {
            case 0:
                AdEventListener listener = ((AdListenerHolder) payload).listener;
                // A missing listener means nothing is notified and nothing is logged.
                if (listener != null) {
                    try {
                        listener.onAdFailedToLoad(1);
                    } catch (RemoteException e) {
                        j20.h("Could not notify onAdFailedToLoad event.", e);
                    }
                }
                return;
            case 1:
                ((Callback) payload).invoke();
                return;
            case 2:
                // The warning is logged only when failWith returns true.
                if (((RpcCallback) payload).failWith(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                return;
            case 3:
                ConsentState consentState = ((ConsentFlow) payload).controller;
                Log.e(((SplashActivity.ConsentHandler) consentState.consentController).splashActivity.TAG, "onInitializationSuccess: ");
                ConsentController consentController = consentState.consentController;
                consentState.form.isAvailable();
                Log.e(((SplashActivity.ConsentHandler) consentController).splashActivity.TAG, "onConsentFormAvailability: ");
                Log.d("consentControllerTAG", "onInitializationSuccess");
                Log.d("consentControllerTAG", "onConsentFormAvailability, available: " + consentState.form.isAvailable());
                // When a form is available it is shown and the splash screen is not told to
                // proceed; otherwise proceed runs right away.
                if (consentState.form.isAvailable()) {
                    consentState.showForm();
                    return;
                }
                SplashActivity splashActivity = ((SplashActivity.ConsentHandler) consentState.consentController).splashActivity;
                Log.e(splashActivity.TAG, "onConsentFormLoadFailure: ");
                splashActivity.proceed();
                Log.d("consentControllerTAG", "isConsentFormAvailable" + consentState.form.isAvailable());
                return;
            case 4:
                AdController adController = ((AdHolder) payload).controller;
                adController.ad = null;
                adController.refresh();
                return;
            default:
                PrefsStore prefsStore = (PrefsStore) payload;
                synchronized (prefsStore.entries) {
                    StringBuilder sb = new StringBuilder();
                    for (String entry : prefsStore.entries) {
                        // The separator follows every entry, the last one included: entries a and
                        // b with separator ; give a;b;.
                        sb.append(entry).append(prefsStore.separator);
                    }
                    // commit writes synchronously while the lock is held, and its success result
                    // is ignored.
                    prefsStore.prefs.edit().putString(prefsStore.key, sb.toString()).commit();
                }
                return;
        }
    }

    public DispatchRunnable(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
