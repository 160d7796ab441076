/*
 * Recomputes the saved "purchase" flag from a purchases query. It first stores false, then scans
 * every SKU of every returned purchase and stores true when one equals "month_sub" and its
 * purchaseState is not 4. The flag is only raised inside the loop, so a single match leaves it
 * true and an empty list leaves it false.
 */
package app.listeners;

import helpers.SharedPrefsManager;
import com.android.billingclient.api.PurchasesResponseListener;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.example.myapplication.activities.InAppPurchase;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpdateListener implements PurchasesResponseListener {
    public final Object activity;

    // Constructor
    public PurchaseUpdateListener(Object activity) {
        this.activity = activity;
    }

    // Method to handle purchases
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        InAppPurchase inAppPurchase = (InAppPurchase) this.activity;
        Intrinsics.checkNotNullParameter(inAppPurchase, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "list");
        SharedPrefsManager.getInstance(inAppPurchase).putBoolean("purchase", Boolean.FALSE);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // size is the last SKU index; an empty SKU list gives -1 and skips the inner loop,
            // otherwise i runs from 0 through size inclusive.
            int size = purchase.getSkus().size() - 1;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    if (Intrinsics.areEqual("month_sub", purchase.getSkus().get(i))
                            && (purchase.c.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                        SharedPrefsManager.getInstance(inAppPurchase).putBoolean("purchase", Boolean.TRUE);
                    }
                    if (i == size) {
                        break;
                    }
                    i++;
                }
            }
        }
    }
}
