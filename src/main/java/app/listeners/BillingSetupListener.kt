/*
 * Once the billing connection is ready, requests details of the month_sub item to fill the price
 * label and then requests existing in-app purchases, handing each answer to its own listener.
 */
package app.listeners

import android.util.Log
import android.view.View
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import com.example.myapplication.activities.InAppPurchase
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R
import java.util.ArrayList

class BillingSetupListener(val activity: InAppPurchase) : BillingClientStateListener {

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Any result other than OK leaves the screen as it is; billingClient must be set on the
        // activity before this runs, or the !! throws.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            val yearlyprice = activity.findViewById<View>(R.id.yearlyprice) as TextView

            val skuList: MutableList<String> = ArrayList()
            skuList.add("month_sub")
            val params = SkuDetailsParams.newBuilder()
            params.setSkusList(skuList)
            params.setType(BillingClient.SkuType.INAPP)

            activity.billingClient!!.querySkuDetailsAsync(params.build(), SkuDetailsHandler(activity, yearlyprice))

            Log.e("billingClient", "onBillingSetupFinished: ")

            // Both queries are asynchronous, so the price and purchase callbacks can arrive in
            // either order.
            activity.billingClient!!.queryPurchasesAsync(BillingClient.SkuType.INAPP, PurchaseUpdateListener(activity))
        }
    }

    override fun onBillingServiceDisconnected() {}

}
