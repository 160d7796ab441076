/*
 * Bundles five callbacks in one class, each casting the single owner to the type it works on:
 * pull-to-refresh for RecentFilesFragment, purchase updates for InAppPurchase, a cursor-reading
 * apply, the permission result for CombinedPermissionsActivity, and a synchronized h. An instance
 * therefore only works for the callback matching its owner; any other call throws
 * ClassCastException. Successful or restored purchases are acknowledged, saved under the purchase
 * preference and followed by a restart prompt, while failures only show a toast.
 */
package app.listeners

import android.app.Dialog
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.gallery2.RecentFilesFragment
import utils.PrefsUtils
import helpers.SharedPrefsManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.example.myapplication.activities.InAppPurchase
import com.example.myapplication.activities.CombinedPermissionsActivity
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R

class BillingCallbacks(val owner: Any) : j9.b_2, ActivityResultCallback<Map<String, Boolean>>,
    SwipeRefreshLayout.OnRefreshListener, h5.r_2.a_2, PurchasesUpdatedListener {

    /**
     * The kind argument is discarded; only owner is kept.
     */
    constructor(kind: Int, owner: Any) : this(owner)

    override fun onRefresh() {
        val target = owner as RecentFilesFragment

        // A reload happens only when the stored tree URI string is non-empty; either way the
        // spinner is switched off at the end.
        if (PrefsUtils.getTreeUri(target.requireContext()) != "") {
            val selectedFiles = target.selectedFiles
            // Selection flags are cleared before notifyDataSetChanged so rebound rows draw
            // unselected, and the list is emptied only after the loop has finished iterating it.
            for (g in selectedFiles) {
                g.selected = false
                target.files.contains(false as Any)
            }
            val adapter = target.adapter
            adapter?.notifyDataSetChanged()
            selectedFiles.clear()
            target.selectAllBox.isChecked = false
            target.actionLayout.visibility = View.GONE
            target.startLoading()
        }
        target.swipeLayout.isRefreshing = false
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        val msg: String
        val target = owner as InAppPurchase
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                if (list != null) {
                    for (purchase in list) {
                        target.acknowledgePurchase(purchase)
                    }
                }
                msg = target.getString(R.string.successfully_removed_ads)
            }

            // An already-owned item takes the same success path as a new purchase, acknowledging
            // each entry, only with a restore message.
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                if (list != null) {
                    for (purchase in list) {
                        target.acknowledgePurchase(purchase)
                    }
                }
                msg = "Purchases Restored..."
            }

            else -> {
                // USER_CANCELED and the service errors get their own short message, while ERROR
                // and any unlisted code share the generic one; returning here skips the purchase
                // flag and the dialog.
                val error = when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing Unavailable..!"
                    BillingClient.BillingResponseCode.ERROR -> "Billing Error..!"
                    BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "Service Disconnected..!"
                    BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> "Service Timeout..!"
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Service Unavailable..!"
                    BillingClient.BillingResponseCode.USER_CANCELED -> "Billing not Completed..!"
                    else -> "Billing Error..!"
                }
                Toast.makeText(target, error, Toast.LENGTH_SHORT).show()
                return
            }
        }

        Toast.makeText(target, msg, Toast.LENGTH_LONG).show()
        SharedPrefsManager.getInstance(target).putBoolean("purchase", true)
        val dialog = Dialog(target)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Removing the title and making the window background transparent leaves only the
        // payment_alert_dialog layout visible; with setCancelable(false) the cancel and restart
        // buttons are the only ways out.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.payment_alert_dialog)
        val cancel = dialog.findViewById<View>(R.id.cancel) as TextView
        val restrt_btn = dialog.findViewById<View>(R.id.restart_btn) as TextView
        cancel.setOnClickListener(DialogDismissClickListener(dialog, 0))
        restrt_btn.setOnClickListener(ExitAppClickListener(dialog, target))
        // Showing a dialog on a finishing activity can fail with a bad window token, so the prompt
        // is skipped then, while the flag above is still saved.
        if (!target.isFinishing) {
            dialog.show()
        }
    }

    override fun apply(o: Any?): Any? {
        val target = owner as h5.r_2
        val cursor = o as Cursor
        // Each row is read as an int from column 0 and a string from column 1 and passed with
        // MESSAGE_TOO_OLD to target.a; the method always returns null.
        while (cursor.moveToNext()) {
            val count = cursor.getInt(0)
            val text = cursor.getString(1)
            target.a(count, d5.c_2.a_2.MESSAGE_TOO_OLD, text)
        }
        return null
    }

    override fun onActivityResult(result: Map<String, Boolean>) {
        val target = owner as CombinedPermissionsActivity
        for (entry in result.entries) {
            val granted: Boolean = entry.value
        }
        target.onPermissionResult()
    }

    override fun h(handler: j9.a_2) {
        val target = owner as g9.b_2
        // Locking on target makes the check, the add to target.c and the forward to target.b one
        // step for other code locking the same object; the handler joins target.c only while
        // target.b is a j9.c_2 but is forwarded to target.b.h every time.
        synchronized(target) {
            if (target.b is j9.c_2) {
                target.c.add(handler)
            }
            target.b.h(handler)
        }
    }

}
