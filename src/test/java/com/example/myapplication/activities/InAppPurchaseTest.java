/*
 * Runs the purchase screen under Robolectric: each test gets a fresh, fully set-up activity from
 * open(), then clicks views or hands a purchase to its billing client. Results are read back from
 * log lines, the latest dialog, the next started intent and the saved "purchase" flag, which
 * purchased() reads.
 */
package com.example.myapplication.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.e_2;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseTest {

    private static InAppPurchase open() {
        InAppPurchase activity = Robolectric.buildActivity(InAppPurchase.class).setup().get();
        // Idling the main looper runs the work that setup posted, so the asserts below see its log
        // lines and state rather than a half-started screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static boolean purchased(InAppPurchase activity) {
        // The flag lives under "purchase" in the "prefs" preferences; a missing key reads as
        // false, so a fresh install counts as not bought.
        return activity.getSharedPreferences("prefs", 0).getBoolean("purchase", false);
    }

    @Test
    public void setupFindsNoBillingServiceAndBuyNowChangesNothing() {
        InAppPurchase activity = open();
        assertEquals(0, activity.getBillingClient().p);
        // The whole message must appear somewhere among the "BillingClient" tag's log lines; any
        // change to its wording breaks this match.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream().anyMatch(l -> l.msg.contains("billing entry: reason 41, kind 6, response 3")));
        assertFalse(purchased(activity));

        activity.findViewById(R.id.buy_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A null intent proves the buy click started nothing, and the flag stays unset.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(purchased(activity));
    }

    @Test
    public void handedPurchaseIsAcknowledgedFlaggedAndAsksForRestart() throws Exception {
        InAppPurchase activity = open();
        // The purchase is built straight from JSON and is marked not acknowledged, so handling it
        // has to try an acknowledgement.
        Purchase purchase = new Purchase("{\"productId\":\"month_sub\",\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"token\"}");
        activity.getBillingClient().onPurchasesUpdated(e_2.k, Collections.singletonList(purchase));

        // The acknowledge result is logged with the service-disconnected code, yet the next line
        // expects the flag set anyway, so the flag does not wait on a successful acknowledgement.
        assertTrue(ShadowLog.getLogsForTag("Billing").stream().anyMatch(l -> l.msg.startsWith("acknowledge: " + BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)));
        assertTrue(purchased(activity));
        // The newest dialog must be the restart prompt; its button has to start SplashActivity.
        Dialog restart = ShadowDialog.getLatestDialog();
        assertTrue(restart.isShowing());
        restart.findViewById(R.id.restart_btn).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyLinkOpensBrowserAndBackIsSwallowed() {
        InAppPurchase activity = open();
        activity.findViewById(R.id.privacyPolicy).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        // Back must be swallowed: after onBackPressed the activity is still not finishing.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
    }
}
