/*
 * Shows the in-app purchase screen and connects a BillingClient to the billing service when
 * created. It also decides which screen to open next from storage-permission,
 * notification-listener and WhatsApp checks. onCreate stores the client in billingClient, and the
 * buy button then queries month_sub and hands the result to BillingFlowLauncher, which reads that
 * same field. acknowledgePurchase uses the same client and reports failures through e5_2.G,
 * client.u.c and AcknowledgeCallback.onResult. checkWhatsAppAccess leads into
 * navigateToNextScreen, which starts Welcome or CombinedPermissionsActivity and then finishes this
 * activity.
 */
package com.example.myapplication.activities

import androidx.core.content.ContextCompat

import androidx.appcompat.app.AppCompatActivity

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e_2
import com.example.myapplication.MyApplication
import com.example.myapplication.services.MyService
import com.google.android.gms.internal.ads.e5_2
import com.google.android.gms.internal.play_billing.u_2
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R

import app.billing.AcknowledgeCallback
import app.listeners.BillingCallbacks
import app.listeners.BillingSetupListener
import app.listeners.ClickHandler3
import app.listeners.SetLocaleCoroutine
import app.listeners.ViewActionListener

import helpers.SharedPrefsManager
import app.utils.AppState

import i3.o_2
import i3.p_2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InAppPurchase : AppCompatActivity() {
    /**
     * Null until onCreate assigns it. BillingFlowLauncher reads it through its purchase reference,
     * and acknowledgePurchase dereferences it with !!.
     */
    var billingClient: BillingClient? = null

    companion object {
        const val code = 0
        const val NO_ACTION = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        GlobalScope.launch(Dispatchers.IO) {
            val localHelper = SetLocaleCoroutine(this@InAppPurchase, null)
            localHelper.setApplicationLocale()
        }
        setContentView(R.layout.activity_inapp)

        // InApp_OnCreate defaults to true, so the analytics event is logged only on the first
        // creation, after which the flag is stored as false.
        val ifa = SharedPrefsManager.getInstance(this).getBoolean("InApp_OnCreate", true)
        if (ifa) {
            SharedPrefsManager.getInstance(this).putBoolean("InApp_OnCreate", false)
            val bundle = Bundle()
            bundle.putString("InApp_OnCreate", "InApp_OnCreate")
            MyApplication.analytics.logEvent(bundle, "InApp_OnCreate")
        }

        intent.getStringExtra("inapp_type")
        requireViewById<TextView>(R.id.privacyPolicy).setOnClickListener(ClickHandler3(1, this))
        requireViewById<View>(R.id.buy_now).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Requests details for the single id month_sub with type inapp, and
                // BillingFlowLauncher.a receives the result. While billingClient is null, the safe
                // call makes the click do nothing.
                val params = d_2.a_2()
                params.b = ArrayList(arrayListOf("month_sub"))
                params.a = "inapp"
                val skuDetailsParams = params.a()
                billingClient?.z(skuDetailsParams, BillingFlowLauncher(this@InAppPurchase))
            }
        })

        (findViewById<View>(R.id.no) as ImageView).setOnClickListener(ViewActionListener(1, this))

        // Initializing Play Billing Client
        val purchasesUpdatedListener = BillingCallbacks(this@InAppPurchase)
        // The client is stored before the connection attempt, so later clicks and acknowledgements
        // use this instance even when setup fails.
        val client = BillingClient(this@InAppPurchase, purchasesUpdatedListener)
        billingClient = client
        val billingSetupListener = BillingSetupListener(this@InAppPurchase)
        var failureCode = 1
        // States are checked in order. A valid connection reports e_2.k at once; p equal to 1 or 3
        // refuses with codes 37 or 38, matching the logged messages; any other p starts a new
        // bind.
        if (client.y()) {
            u_2.d("BillingClient", "Service connection is valid. No need to re-initialize.")
            client.u.d(e5_2.M(6))
            billingSetupListener.a(e_2.k)
        } else {
            val billingInfo: i3.h_2
            val billingResult: BillingResult
            if (client.p == 1) {
                u_2.e("BillingClient", "Client is already in the process of connecting to billing service.")
                billingInfo = client.u
                billingResult = e_2.d
                failureCode = 37
            } else if (client.p == 3) {
                u_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.")
                billingInfo = client.u
                billingResult = e_2.l
                failureCode = 38
            } else {
                // p is set to 1 before binding and reset to 0 on each failed bind path below, so a
                // later attempt is not refused as already connecting.
                client.p = 1
                val broadcastManager = client.s
                val intentFilter = IntentFilter("com.android.vending.billing.PURCHASES_UPDATED")
                intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING")
                val receiver = broadcastManager.r as i3.l_2
                val context = broadcastManager.q as Context
                // Register the purchase update receiver only once
                if (!receiver.c) {
                    val receiverManager = receiver.d
                    if (Build.VERSION.SDK_INT >= 33) {
                        context.registerReceiver(receiverManager.r as i3.l_2, intentFilter, Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        context.registerReceiver(receiverManager.r as i3.l_2, intentFilter)
                    }
                    receiver.c = true
                }
                u_2.d("BillingClient", "Starting in-app billing setup.")
                // w must be set before bindService, which receives it as the connection, together
                // with billingSetupListener.
                client.w = i3.g(client, billingSetupListener)

                val intent = Intent("com.android.vending.billing.InAppBillingService.BIND")
                intent.setPackage("com.android.vending")
                // Only the first service matching the BIND action inside com.android.vending is
                // used. A match from another package or without a class name gives code 40, no
                // match gives 41, a refused bind gives 39, and a null serviceInfo keeps the
                // initial 1.
                val services = client.t.packageManager.queryIntentServices(intent, 0)
                if (services != null && !services.isEmpty()) {
                    val serviceInfo = services.get(0).serviceInfo
                    if (serviceInfo != null) {
                        val packageName = serviceInfo.packageName
                        val className = serviceInfo.name
                        if ("com.android.vending" == packageName && className != null) {
                            val component = ComponentName(packageName, className)
                            val intent2 = Intent(intent)
                            intent2.setComponent(component)
                            intent2.putExtra("playBillingLibraryVersion", client.q)
                            if (client.t.bindService(intent2, client.w, 1)) {
                                u_2.d("BillingClient", "Service was bonded successfully.")
                                // A successful bind returns without calling billingSetupListener.a
                                // here.
                                return
                            }
                            u_2.e("BillingClient", "Connection to Billing service is blocked.")
                            failureCode = 39
                        } else {
                            u_2.e("BillingClient", "The device doesn't have valid Play Store.")
                            failureCode = 40
                        }
                    }
                } else {
                    failureCode = 41
                }
                client.p = 0
                u_2.d("BillingClient", "Billing service unavailable on device.")
                billingInfo = client.u
                billingResult = e_2.c
            }
            // Every failed setup path ends here, recording its code with 6 as the second argument
            // and passing the same result to billingSetupListener.a.
            billingInfo.c(e5_2.G(failureCode, 6, billingResult))
            billingSetupListener.a(billingResult)
        }
    }

    /**
     * Looks for com.whatsapp first and checks com.whatsapp.w4b only when it is absent. When either
     * package is installed, every branch below calls navigateToNextScreen; when neither is, the
     * method returns without navigating.
     */
    fun checkWhatsAppAccess() {
        getSharedPreferences("prefs", Context.MODE_PRIVATE)

        val packageManager = packageManager
        var isRegularWhatsAppPresent = true
        // Starts true so that the regular app alone satisfies the check without the Business
        // lookup.
        var isBusinessWhatsAppPresent = true

        // Check for regular WhatsApp
        try {
            packageManager.getPackageInfo("com.whatsapp", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            isRegularWhatsAppPresent = false
        }

        // Check for WhatsApp Business
        if (!isRegularWhatsAppPresent) {
            try {
                packageManager.getPackageInfo("com.whatsapp.w4b", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                isBusinessWhatsAppPresent = false
            }
        }

        if (isRegularWhatsAppPresent || isBusinessWhatsAppPresent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val persistedUriPermissions = contentResolver.persistedUriPermissions
                val mainIndex =
                    persistedUriPermissions.indexOfFirst {
                        Log.i("1q1q1q", it.uri.toString())
                        it.uri.toString()
                            .endsWith("primary%3AAndroid%2Fmedia") &&
                                it.isReadPermission &&
                                it.isWritePermission
                    }

                if (
                    mainIndex >= 0
                    && AppState.isEnabled(this)
                    && !getSharedPreferences("prefs", MODE_PRIVATE).getBoolean(
                        "purchase", false)
                ) {
                    navigateToNextScreen()
                } else {
                    navigateToNextScreen()
                }
            } else {

                if (AppState.isEnabled(this)
                    && !getSharedPreferences("prefs", MODE_PRIVATE).getBoolean(
                        "purchase", false)
                ) {

                    navigateToNextScreen()
                } else navigateToNextScreen()

            }
        }
    }

    /**
     * Acknowledges only a purchase whose purchaseState is not 4 and whose acknowledged field is
     * false. Missing fields default to state 1 and acknowledged true, so a record lacking
     * acknowledged is skipped.
     */
    fun acknowledgePurchase(purchase: Purchase) {
        val jSONObject = purchase.c
        val purchaseState = jSONObject.optInt("purchaseState", 1)
        var failureCode = 2
        if ((if (purchaseState != 4) 1 else 2) == 1 && !jSONObject.optBoolean("acknowledged", true)) {
            // token takes precedence over purchaseToken. When both are absent, optString yields an
            // empty string, which the emptiness check below reports as code 26.
            val optString: String? = jSONObject.optString("token",
                jSONObject.optString("purchaseToken"))
            if (optString == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val acknowledgePurchaseParams = i3.a_2()
            acknowledgePurchaseParams.a = optString
            val client = billingClient!!
            val acknowledgeCallback = AcknowledgeCallback()
            val billingInfo: i3.h_2
            val billingResult: BillingResult
            // Checks run in order: a client that is not ready keeps code 2 with e_2.l, an empty
            // token gives 26, and a false client.A gives 27.
            if (!client.y()) {
                billingInfo = client.u
                billingResult = e_2.l
            } else if (TextUtils.isEmpty(acknowledgePurchaseParams.a)) {
                u_2.e("BillingClient",
                    "Please provide a valid purchase token.")
                billingInfo = client.u
                billingResult = e_2.i
                failureCode = 26
            } else if (!client.A) {
                billingInfo = client.u
                billingResult = e_2.b
                failureCode = 27
            } else {
                // D runs o_2 with a 30000 ms value, p_2 and client.A(). A non-null return ends the
                // method here; a null one reports client.B() with code 25.
                if (client.D(o_2(client, acknowledgePurchaseParams, acknowledgeCallback),
                        30000L,
                        p_2(client, 0, acknowledgeCallback),
                        client.A()) != null) {
                    return
                }
                billingResult = client.B()
                billingInfo = client.u
                failureCode = 25
            }
            // Failures are recorded with 3 as the second argument, and the same result is passed
            // to AcknowledgeCallback.onResult.
            billingInfo.c(e5_2.G(failureCode, 3, billingResult))
            AcknowledgeCallback.onResult(billingResult)
        }
    }

    /**
     * From API 30, reaching Welcome needs a persisted read and write grant whose URI ends in
     * primary%3AAndroid%2Fmedia, an enabled notification listener and a launchState other than 2;
     * a missing grant or listener opens CombinedPermissionsActivity. Below API 30, a granted
     * READ_EXTERNAL_STORAGE plus the listener lead to Welcome. The activity then finishes.
     */
    fun navigateToNextScreen() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            val persistedUriPermissions = contentResolver.persistedUriPermissions
            val mainIndex = persistedUriPermissions.indexOfFirst {
                Log.d("1q1q1q", it.uri.toString())
                it.uri.toString().endsWith("primary%3AAndroid%2Fmedia") &&
                        it.isReadPermission &&
                        it.isWritePermission
            }

            if (mainIndex < 0) {
                startActivity(Intent(this, CombinedPermissionsActivity::class.java))
            } else if (contentResolver.persistedUriPermissions.isEmpty()) {
                startActivity(Intent(this, CombinedPermissionsActivity::class.java))
            } else if (isNotificationListenerEnabled()) {
                if (MyApplication.launchState != 2) {
                    startActivity(Intent(this, Welcome::class.java))
                } else if (MyApplication.launchState != 2) {
                    checkWhatsAppAccess()
                    return
                }
            } else {
                startActivity(Intent(this, CombinedPermissionsActivity::class.java))
            }
        } else {
            val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Environment.isExternalStorageManager() else {
                val readResult = ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
                ContextCompat.checkSelfPermission(
                    this,
                    "android.permission.WRITE_EXTERNAL_STORAGE"
                )
                readResult == PackageManager.PERMISSION_GRANTED
            }.let {
                if (it && isNotificationListenerEnabled()) {
                    Intent(this, Welcome::class.java)
                } else {
                    Intent(this, CombinedPermissionsActivity::class.java)
                }
            }
            startActivity(intent)
        }
        finish()
    }

    /**
     * Looks for this app's MyService component, in its flattened form, as a substring of the
     * enabled_notification_listeners setting. A missing setting counts as disabled.
     */
    fun isNotificationListenerEnabled(): Boolean {
        val notificationListener = ComponentName(this, MyService::class.java)
        val flatten = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        return flatten != null && flatten.contains(notificationListener.flattenToString())
    }

    // Back navigation is disabled on this screen
    override fun onBackPressed() {

    }
}
