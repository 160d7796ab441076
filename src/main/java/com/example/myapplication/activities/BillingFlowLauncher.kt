/*
 * Handles the result of a product-details query. When the status is 0, it builds purchase
 * parameters for the first returned SkuDetails and launches a purchase screen through the
 * activity's BillingClient. The callback validates the list, fills a b_2 builder, then checks the
 * client's readiness and feature flags in a fixed order. Each failed check picks a BillingResult
 * from e_2 and a numeric code, hands the e5_2.G record to billingClient.u.c, and posts a v_2
 * holding the result to the handler r. On the launch path it packs a Bundle for an r_2 callable
 * (or uses s_2), runs it with a 5000 ms limit and forwards the returned PendingIntent to
 * ProxyBillingActivity.
 */
package com.example.myapplication.activities

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.b_2
import com.android.billingclient.api.e_2
import com.google.android.gms.internal.ads.e5_2
import com.google.android.gms.internal.play_billing.d3_2
import com.google.android.gms.internal.play_billing.u_2

import i3.c_2
import i3.r_2
import i3.s_2
import i3.v_2

import java.util.Arrays
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Keeps the InAppPurchase activity so the callback can read its billingClient, start the purchase
 * screen from it as the Activity, and use it as the Context for the failure toast.
 */
class BillingFlowLauncher(private var purchase: InAppPurchase) : c_2 {

    /**
     * Only status 0 goes on to a purchase; any other status shows a toast and returns. On status 0
     * the list must be non-null and hold at least one entry, because element 0 is read with !!.
     */
    override fun a(billingResult: BillingResult, skuDetailsList: ArrayList<SkuDetails>?) {
        if (billingResult.a == 0) {
            val skuDetails = skuDetailsList!![0]
            val skuList = ArrayList<SkuDetails?>()
            skuList.add(skuDetails)
            val hasDetails = !skuList.isEmpty()
            if (!hasDetails) {
                throw IllegalArgumentException("Details of the products must be provided.")
            }
            if (!hasDetails) {
                throw NullPointerException()
            }
            if (skuList.contains(null)) {
                throw IllegalArgumentException("SKU cannot be null.")
            }
            // The type and package checks only run for more than one entry. skuList is filled with
            // exactly the first returned SkuDetails, so with the list built above both loops are
            // passed over.
            if (skuList.size > 1) {
                val firstSku = skuList[0]!!
                val skuType = firstSku.a()
                val size = skuList.size
                for (i in 0 until size) {
                    val skuDetails2 = skuList[i]!!
                    // A play_pass_subs entry on either side exempts the pair from the type match.
                    // For example, subs beside play_pass_subs passes, while subs beside inapp
                    // throws.
                    if (skuType != "play_pass_subs" && skuDetails2.a() != "play_pass_subs" && skuType != skuDetails2.a()) {
                        throw IllegalArgumentException("SKUs should have the same type.")
                    }
                }
                // Package names come from the SKU JSON's packageName field and are compared
                // against the first entry's, with the same play_pass_subs exemption.
                val packageName = firstSku.b.optString("packageName")
                val size2 = skuList.size
                for (i2 in 0 until size2) {
                    val skuDetails2 = skuList[i2]!!
                    if (skuType != "play_pass_subs" && skuDetails2.a() != "play_pass_subs"
                        && packageName != skuDetails2.b.optString("packageName")
                    ) {
                        throw IllegalArgumentException("All SKUs must have the same package name.")
                    }
                }
            }

            // Purchase flow parameters for the first returned SKU
            val newBuilder = b_2()
            // a becomes true only when the first SKU's JSON carries a non-empty packageName. This
            // alone later makes hasExtraParams true.
            newBuilder.a = hasDetails && !skuList[0]!!.b.optString("packageName").isEmpty()
            newBuilder.b = null
            newBuilder.c = null
            val hasOldSku = if (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) 0 else 1
            val hasExternalTransactionId = !TextUtils.isEmpty(null)
            if (hasOldSku != 0 && hasExternalTransactionId) {
                throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            }
            // The b_3 object starts with a null token and transaction id and zero modes, so no
            // prorationMode, oldSkuPurchaseToken or originalExternalTransactionId keys are written
            // into the bundle later.
            val subscriptionUpdate = b_2.b_3()
            subscriptionUpdate.a = null
            subscriptionUpdate.c = 0
            subscriptionUpdate.d = 0
            subscriptionUpdate.b = null
            newBuilder.d = subscriptionUpdate
            // f gets its own copy of skuList. e is set to b_2.t, and its emptiness later decides
            // whether the launch branch may run without billingClient.F.
            newBuilder.f = ArrayList(skuList)
            newBuilder.g = false
            newBuilder.e = com.google.android.gms.internal.play_billing.b_2.t

            val billingClient = purchase.billingClient
            if (billingClient != null) {
                // Readiness is checked before any item data is read; when y() is false the flow
                // ends with e_2.l and code 2.
                val ready = billingClient.y()
                // r receives the final posted v_2 result and is also passed to billingClient.D
                // when the launch callable runs.
                val r = billingClient.r
                // Every non-launch branch assigns these three together; after the chain,
                // billingInfo.c records a4 and launchBillingFlowCodes is posted to r.
                val billingInfo: i3.h_2
                val launchBillingFlowCodes: BillingResult
                val a4: d3_2
                if (!ready) {
                    billingInfo = billingClient.u
                    launchBillingFlowCodes = e_2.l
                    a4 = e5_2.G(2, 2, launchBillingFlowCodes)
                } else {
                    val skuDetailsToLaunch = ArrayList<Any?>()
                    skuDetailsToLaunch.addAll(newBuilder.f)
                    val productList = newBuilder.e
                    val iterator = skuDetailsToLaunch.iterator()
                    // Only the first element of each list is read. skuDetails3 is the first SKU,
                    // and productDetailsParams is the first productList entry, or null when that
                    // list is empty.
                    val skuDetails3 = (if (iterator.hasNext()) iterator.next() else null) as SkuDetails?
                    val iterator1 = productList.iterator()
                    val productDetailsParams = (if (iterator1.hasNext()) iterator1.next() else null) as b_2.a_2?
                    if (skuDetails3 == null) {
                        productDetailsParams!!
                        throw NullPointerException()
                    }
                    // The first SKU's JSON, its productId (str) and its type (a2) feed the later
                    // type check, the package-name lookup and the callable's arguments.
                    val skuJson = skuDetails3.b
                    val str = skuJson.optString("productId")
                    val a2 = skuDetails3.a()
                    // A SKU of type subs requires billingClient.x; without it the flow ends with
                    // e_2.n and code 9.
                    if (a2 == "subs" && !billingClient.x) {
                        u_2.e("BillingClient", "Current client doesn't support subscriptions.")
                        billingInfo = billingClient.u
                        launchBillingFlowCodes = e_2.n
                        a4 = e5_2.G(9, 2, launchBillingFlowCodes)
                    } else {
                        val update = newBuilder.d
                        // hasExtraParams is false only when every builder field still holds its
                        // default. For example, a non-empty packageName sets newBuilder.a, which
                        // makes this true and then requires billingClient.z, or the flow ends with
                        // code 18.
                        val hasExtraParams = !(newBuilder.b == null && newBuilder.c == null && update.b == null
                                && update.c == 0 && update.d == 0 && !newBuilder.a && !newBuilder.g)
                        if (hasExtraParams && !billingClient.z) {
                            u_2.e("BillingClient", "Current client doesn't support extra params for buy intent.")
                            billingInfo = billingClient.u
                            launchBillingFlowCodes = e_2.h
                            a4 = e5_2.G(18, 2, launchBillingFlowCodes)
                        } else if (skuDetailsToLaunch.size > 1 && !billingClient.E) {
                            u_2.e("BillingClient", "Current client doesn't support multi-item purchases.")
                            billingInfo = billingClient.u
                            launchBillingFlowCodes = e_2.o
                            a4 = e5_2.G(19, 2, launchBillingFlowCodes)
                        } else if (productList.isEmpty() || billingClient.F) {
                            // The run block ends in one of three ways. A plain return leaves the
                            // method after a launch or after an already-posted error. A
                            // return@launch falls out with failure and failureCode set, so the
                            // lines after the block can report them.
                            lateinit var failure: BillingResult
                            var failureCode = 0
                            run launch@{
                                val activity: Activity = purchase
                                val callable: Callable<*>
                                // With z set, r_2 gets the product id, type, builder and an
                                // options bundle; without it, s_2 receives only the client,
                                // product id and type.
                                if (billingClient.z) {
                                    val pendingPurchasesEnabled = billingClient.A
                                    val alternativeBillingEnabled = billingClient.H
                                    val bundle = Bundle()
                                    bundle.putString("playBillingLibraryVersion", billingClient.q)
                                    val subscriptionParams = newBuilder.d
                                    val replaceMode = subscriptionParams.d
                                    // d takes precedence over c under the same prorationMode key.
                                    // A non-zero d is written and c is ignored; for example, d=2
                                    // and c=1 writes 2, while d=0 and c=1 writes 1.
                                    if (replaceMode != 0) {
                                        bundle.putInt("prorationMode", replaceMode)
                                    } else {
                                        val prorationMode = subscriptionParams.c
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode)
                                        }
                                    }
                                    if (!TextUtils.isEmpty(newBuilder.b)) {
                                        bundle.putString("accountId", newBuilder.b)
                                    }
                                    if (!TextUtils.isEmpty(newBuilder.c)) {
                                        bundle.putString("obfuscatedProfileId", newBuilder.c)
                                    }
                                    if (newBuilder.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace",
                                            ArrayList(Arrays.asList<String?>(null)))
                                    }
                                    if (!TextUtils.isEmpty(newBuilder.d.a)) {
                                        bundle.putString("oldSkuPurchaseToken", newBuilder.d.a)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null)
                                    }
                                    if (!TextUtils.isEmpty(newBuilder.d.b)) {
                                        bundle.putString("originalExternalTransactionId", newBuilder.d.b)
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null)
                                    }
                                    // These two keys are added only when billingClient.A and
                                    // billingClient.H are set.
                                    if (pendingPurchasesEnabled) {
                                        bundle.putBoolean("enablePendingPurchases", true)
                                    }
                                    if (alternativeBillingEnabled) {
                                        bundle.putBoolean("enableAlternativeBilling", true)
                                    }
                                    if (!skuDetailsToLaunch.isEmpty()) {
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerIdTokens = ArrayList<String>()
                                        val offerIds = ArrayList<String>()
                                        val offerTypes = ArrayList<Int>()
                                        val serializedDocIds = ArrayList<String>()
                                        // Offer tokens, offer ids, offer types and doc ids each
                                        // get one entry per SKU, even when empty, so indices stay
                                        // aligned across lists. A has* flag records whether any
                                        // entry was non-empty, and a list goes into the bundle
                                        // only if its flag is set. skuDetailsTokens, by contrast,
                                        // collects only non-empty tokens.
                                        var hasOfferIdTokens = false
                                        var hasOfferIds = false
                                        var hasOfferTypes = false
                                        var hasDocIds = false
                                        @Suppress("UNCHECKED_CAST")
                                        for (details2 in skuDetailsToLaunch as ArrayList<SkuDetails>) {
                                            val empty = details2.b.optString("skuDetailsToken").isEmpty()
                                            val json = details2.b
                                            if (!empty) {
                                                skuDetailsTokens.add(json.optString("skuDetailsToken"))
                                            }
                                            // Falls back to the offer_id_token field when
                                            // offerIdToken is missing or empty.
                                            var offerIdToken = json.optString("offerIdToken")
                                            if (offerIdToken.isEmpty()) {
                                                offerIdToken = json.optString("offer_id_token")
                                            }
                                            val offerId = json.optString("offer_id")
                                            val offerType = json.optInt("offer_type")
                                            val docId = json.optString("serializedDocid")
                                            offerIdTokens.add(offerIdToken)
                                            hasOfferIdTokens = hasOfferIdTokens or !TextUtils.isEmpty(offerIdToken)
                                            offerIds.add(offerId)
                                            hasOfferIds = hasOfferIds or !TextUtils.isEmpty(offerId)
                                            offerTypes.add(offerType)
                                            hasOfferTypes = hasOfferTypes or (offerType != 0)
                                            hasDocIds = hasDocIds or !TextUtils.isEmpty(docId)
                                            serializedDocIds.add(docId)
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (hasOfferIdTokens) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                        }
                                        if (hasOfferIds) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                                        }
                                        if (hasOfferTypes) {
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                                        }
                                        if (hasDocIds) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        // The first SKU's id and type reach r_2 as str and a2.
                                        // Entries from index 1 on go into additionalSkus and
                                        // additionalSkuTypes; for example, three SKUs give two ids
                                        // and two types.
                                        if (skuDetailsToLaunch.size > 1) {
                                            val additionalSkus = ArrayList<String>(skuDetailsToLaunch.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(skuDetailsToLaunch.size - 1)
                                            for (i6 in 1 until skuDetailsToLaunch.size) {
                                                additionalSkus.add((skuDetailsToLaunch[i6] as SkuDetails).b.optString("productId"))
                                                additionalSkuTypes.add((skuDetailsToLaunch[i6] as SkuDetails).a())
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    } else {
                                        val additionalSkus = ArrayList<String>(productList.size - 1)
                                        val additionalSkuTypes = ArrayList<String>(productList.size - 1)
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerIdTokens = ArrayList<String>()
                                        val serializedDocIds = ArrayList<String>()
                                        if (productList.size > 0) {
                                            productList[0] as b_2.a_2
                                            throw NullPointerException()
                                        }
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds)
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                    }
                                    // The offer token list requires billingClient.C. That key is
                                    // present only when some SKU carried a token; without C the
                                    // run ends with e_2.p and code 21.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.C) {
                                        failure = e_2.p
                                        failureCode = 21
                                        return@launch
                                    }
                                    val hasSkuPackage: Boolean
                                    // hasSkuPackage records whether skuPackageName was added,
                                    // which can select API level 15 below.
                                    if (!TextUtils.isEmpty(skuJson.optString("packageName"))) {
                                        bundle.putString("skuPackageName", skuJson.optString("packageName"))
                                        hasSkuPackage = true
                                    } else {
                                        if (productDetailsParams != null) {
                                            throw NullPointerException()
                                        }
                                        hasSkuPackage = false
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null)
                                    }
                                    // A PROXY_PACKAGE extra on the activity's intent is forwarded
                                    // along with that package's versionName. A package that can't
                                    // be found is recorded as "package not found" instead of
                                    // failing the launch.
                                    val result = activity.intent
                                    if (result == null) {
                                        u_2.e("BillingClient", "Activity's intent is null.")
                                    } else if (!TextUtils.isEmpty(result.getStringExtra("PROXY_PACKAGE"))) {
                                        val proxyPackage = result.getStringExtra("PROXY_PACKAGE")
                                        bundle.putString("proxyPackage", proxyPackage)
                                        try {
                                            bundle.putString("proxyPackageVersion",
                                                billingClient.t.packageManager.getPackageInfo(proxyPackage!!, 0).versionName)
                                        } catch (unused: PackageManager.NameNotFoundException) {
                                            bundle.putString("proxyPackageVersion", "package not found")
                                        }
                                    }
                                    // The first matching rule wins: 17 when F is set and
                                    // productList has entries, then 15 when D is set and a package
                                    // name was added, then 9 when A is set, else 6. For example, F
                                    // false, D true and a package present give 15.
                                    val apiVersion = if (billingClient.F && !productList.isEmpty()) 17
                                    else if (billingClient.D && hasSkuPackage) 15
                                    else if (billingClient.A) 9
                                    else 6
                                    callable = r_2(billingClient, apiVersion, str, a2, newBuilder, bundle)
                                } else {
                                    callable = s_2(billingClient, str, a2)
                                }
                                // billingClient.D runs the callable with the 5000 ms value and
                                // handler r, and get then waits at most 5000 ms for the Bundle.
                                val future = billingClient.D(callable, 5000L, null, r)
                                try {
                                    val resultBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                    val code = u_2.a(resultBundle, "BillingClient")
                                    val debugMessage = u_2.c(resultBundle, "BillingClient")
                                    if (code != 0) {
                                        u_2.e("BillingClient", "Unable to buy item, Error response code: $code")
                                        val errorResult = BillingResult()
                                        errorResult.a = code
                                        errorResult.b = debugMessage
                                        billingClient.u.c(e5_2.G(3, 2, errorResult))
                                        // Thread.interrupted clears the interrupt flag; when it
                                        // was set, the error result is not posted.
                                        if (Thread.interrupted()) {
                                            return
                                        }
                                        r.post(v_2(billingClient, 0, errorResult))
                                        return
                                    }
                                    // On code 0, the BUY_INTENT PendingIntent from the bundle is
                                    // passed to ProxyBillingActivity, which the purchase activity
                                    // starts. resultBundle must be non-null here.
                                    val intent2content = Intent(activity, ProxyBillingActivity::class.java)
                                    intent2content.putExtra("BUY_INTENT",
                                        resultBundle!!.getParcelable<PendingIntent>("BUY_INTENT"))
                                    activity.startActivity(intent2content)
                                } catch (e: TimeoutException) {
                                    u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                    failure = e_2.m
                                    failureCode = 4
                                    return@launch
                                } catch (e: CancellationException) {
                                    u_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e)
                                    failure = e_2.m
                                    failureCode = 4
                                    return@launch
                                } catch (e: Exception) {
                                    u_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e)
                                    failure = e_2.l
                                    failureCode = 5
                                    return@launch
                                }
                                // Reached only after the purchase screen has been started;
                                // returning here skips the failure report below.
                                return
                            }
                            // Reached only through return@launch, so the lateinit failure has
                            // already been assigned when it is read.
                            billingInfo = billingClient.u
                            launchBillingFlowCodes = failure
                            a4 = e5_2.G(failureCode, 2, launchBillingFlowCodes)
                        } else {
                            u_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.")
                            billingInfo = billingClient.u
                            launchBillingFlowCodes = e_2.q
                            a4 = e5_2.G(20, 2, launchBillingFlowCodes)
                        }
                    }
                }
                // Each non-launch outcome ends here: the record goes to billingInfo.c, and unless
                // the thread was interrupted the result is posted to r wrapped in a v_2.
                billingInfo.c(a4)
                if (!Thread.interrupted()) {
                    r.post(v_2(billingClient, 0, launchBillingFlowCodes))
                }
            }
        } else {
            // Any non-zero query status shows this toast and starts no purchase.
            Toast.makeText(purchase, "Cannot Remove ads", Toast.LENGTH_SHORT).show()
        }
    }
}
