/*
 * Writes the response code and debug message of a purchase acknowledgement to the log, both for
 * the billing listener and for direct calls to the static onResult.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/** Logs the outcome of acknowledging a purchase. */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        onResult(billingResult);
    }

    public static void onResult(BillingResult billingResult) {
        Log.i("Billing", "acknowledge: " + billingResult.getResponseCode() + " " + billingResult.getDebugMessage());
    }
}
