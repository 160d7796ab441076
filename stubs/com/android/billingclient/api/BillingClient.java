// Stand-in for the Play Billing client (not served), under the members the app's inlined billing
// code reads. There is no Play Store billing service here: the client never connects, so every
// request reports that billing is unavailable or disconnected, with no products and no purchases.
// Only a test's own call (onPurchasesUpdated) hands the app a purchase.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class BillingClient {
    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int p;
    /** Library version sent to the service. */
    public final String q = "stand-in";
    /** Where results are posted to the listeners. */
    public final Handler r = new Handler(Looper.getMainLooper());
    /** Registers the purchases-updated broadcast receiver. */
    public final i3.x s;
    public final Context t;
    /** Billing log. */
    public final i3.h_2 u = new i3.h_2();
    /** The service connection of a setup under way. */
    public i3.g w;
    /** Features the connected service reports; nothing is connected here. */
    public boolean x, z, A, C, D, E, F, H;
    public final PurchasesUpdatedListener listener;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.t = context.getApplicationContext();
        this.listener = listener;
        this.s = new i3.x(t);
    }

    /** isReady: connected to a service. */
    public boolean y() {
        return p == 2;
    }

    /** querySkuDetailsAsync in the client's own form. */
    public void z(SkuDetailsParams params, i3.c_2 listener) {
        BillingResult result = y() ? e_2.k : e_2.l;
        r.post(() -> listener.a(result, y() ? new ArrayList<>() : null));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult result = y() ? e_2.k : e_2.l;
        r.post(() -> listener.onSkuDetailsResponse(result, y() ? new ArrayList<>() : null));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        BillingResult result = y() ? e_2.k : e_2.l;
        r.post(() -> listener.onQueryPurchasesResponse(result, new ArrayList<>()));
    }

    /** The handler results are posted on. */
    public Handler A() {
        return r;
    }

    /** The result of a request that could not be scheduled. */
    public BillingResult B() {
        return p == 0 || p == 3 ? e_2.l : e_2.j;
    }

    /** Runs a service call off the main thread; the timeout runnable is not armed here. */
    public Future<?> D(Callable<?> callable, long timeoutMillis, Runnable onTimeout, Handler handler) {
        return executor.submit(callable);
    }

    /** Purchases the store reports (a test's own call). */
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        Log.i("BillingClient", "purchases updated: " + result.a);
        listener.onPurchasesUpdated(result, purchases);
    }
}
