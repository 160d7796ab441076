/*
 * Puts the price of the month_sub item into the given label once its details arrive.
 */
package app.listeners

import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.example.myapplication.activities.InAppPurchase

class SkuDetailsHandler(val activity: InAppPurchase, val priceView: TextView) : SkuDetailsResponseListener {

    override fun onSkuDetailsResponse(billingResult: BillingResult, list: MutableList<SkuDetails>?) {
        // A non-OK result or null list leaves the label unchanged and other SKUs are ignored;
        // runOnUiThread makes sure the label is changed on the main thread whatever thread
        // delivers this callback.
        if ((billingResult.responseCode == BillingClient.BillingResponseCode.OK) && list != null) {
            for (skuDetails in list) {
                val sku: String = skuDetails.sku
                var price: String = skuDetails.price
                val mPrice: String = skuDetails.introductoryPrice
                when (sku) {
                    "month_sub" -> {
                        activity.runOnUiThread(PriceUpdater(priceView, price, activity))
                    }
                }
            }
        }
    }

}
