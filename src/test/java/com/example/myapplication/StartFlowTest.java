/*
 * Walks the start-up and main-screen flows under Robolectric. Helpers fake the device state the
 * screens check: an installed package, notification-listener access in secure settings, a
 * persisted tree-URI grant on the media folder, and a primary storage volume. Each test builds an
 * activity, clicks through it and checks the next start intent queued on the shadow application.
 * launchState and adManager are static fields shared with the app, so tests set or reset them
 * where they matter.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;

import com.example.myapplication.activities.CombinedPermissionsActivity;
import com.example.myapplication.activities.InAppPurchase;
import com.example.myapplication.activities.RecentStatusActivity;
import com.example.myapplication.activities.SelectLanguageActivity;
import com.example.myapplication.activities.SplashActivity;
import com.example.myapplication.activities.Welcome;
import com.example.myapplication.services.MyService;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent nextStarted() {
        // Removes and returns the oldest queued start intent, or null if none is queued, so
        // successive calls follow the order in which activities were started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static void installWhatsApp() {
        // A bare PackageInfo under this package name is enough for lookups of that package to find
        // it.
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void enableNotificationAccess() {
        // Listener access is held in this secure setting as flattened component names, so writing
        // the service's name alone marks it enabled.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "enabled_notification_listeners",
                new ComponentName(RuntimeEnvironment.getApplication(), MyService.class).flattenToString());
    }

    static void grantMediaFolder() {
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
        // Records a persisted read and write grant on the media tree. Together with listener
        // access, this lets the purchase screen skip the permissions screen.
        RuntimeEnvironment.getApplication().getContentResolver().takePersistableUriPermission(tree,
                Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    }

    /**
     * Adds an emulated primary volume, which is set up before the storage button is pressed in the
     * permissions test.
     */
    public static void addPrimaryVolume() {
        android.os.storage.StorageManager storage = RuntimeEnvironment.getApplication().getSystemService(android.os.storage.StorageManager.class);
        shadowOf(storage).addStorageVolume(new org.robolectric.shadows.StorageVolumeBuilder("primary",
                android.os.Environment.getExternalStorageDirectory(), "Internal storage", android.os.Process.myUserHandle(), "mounted")
                .setIsPrimary(true).setIsEmulated(true).build());
    }

    @Test
    public void splashPassesConsentAndAdThenPurchaseScreenLeadsOn() {
        // launchState is static, so it is reset here; setting up MainActivity changes it, as
        // another test asserts.
        MyApplication.launchState = 0;
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Idling lets the splash screen's posted consent and ad steps run until it queues the
        // purchase screen.
        idle();
        Intent purchase = nextStarted();
        assertEquals(InAppPurchase.class.getName(), purchase.getComponent().getClassName());

        // In the first pass the package is installed but nothing is granted, so No leads to the
        // permissions screen. In the second pass both grants are set, so No leads to Welcome
        // instead.
        installWhatsApp();
        InAppPurchase inApp = Robolectric.buildActivity(InAppPurchase.class, purchase).setup().get();
        inApp.findViewById(R.id.no).performClick();
        assertEquals(CombinedPermissionsActivity.class.getName(), nextStarted().getComponent().getClassName());

        grantMediaFolder();
        enableNotificationAccess();
        inApp = Robolectric.buildActivity(InAppPurchase.class).setup().get();
        inApp.findViewById(R.id.no).performClick();
        Intent welcome = nextStarted();
        assertEquals(Welcome.class.getName(), welcome.getComponent().getClassName());

        Robolectric.buildActivity(Welcome.class, welcome).setup().get().findViewById(R.id.btn_start).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void permissionsScreenGrantsFolderAndGuardsContinue() {
        addPrimaryVolume();
        CombinedPermissionsActivity activity = Robolectric.buildActivity(CombinedPermissionsActivity.class).setup().get();
        activity.findViewById(R.id.btn_storage).performClick();
        // The storage button starts an activity for result, and the picker intent is taken from
        // the shadow so a result can be fed back.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());

        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
        // RESULT_OK with the tree URI makes the activity store the URI under Path in the prefs
        // file and report media access.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        assertEquals(tree.toString(), activity.getSharedPreferences("prefs", 0).getString("Path", ""));
        assertTrue(activity.hasMediaAccess());

        // Without listener access, Continue opens the listener detail settings; once access is
        // set, the same click opens MainActivity.
        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS", nextStarted().getAction());

        enableNotificationAccess();
        activity.findViewById(R.id.btn_continue).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void skipAsksFirstThenOpensMain() {
        CombinedPermissionsActivity activity = Robolectric.buildActivity(CombinedPermissionsActivity.class).setup().get();
        activity.findViewById(R.id.btn_skip).performClick();
        // Skip shows an appcompat dialog, so the cast is to the androidx class; the start queued
        // by its positive button runs on idle.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsMemoryAndCardsOpenTheirScreens() throws java.io.IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the " / " prefix is fixed, because the number after it depends on the host's
        // memory.
        assertTrue(((TextView) main.findViewById(R.id.ramTotal)).getText().toString().startsWith(" / "));
        // Setting up MainActivity leaves launchState at 2.
        assertEquals(2, MyApplication.launchState);
        long memFree = 0;
        for (String line : java.nio.file.Files.readAllLines(java.nio.file.Paths.get("/proc/meminfo"))) {
            // The kB figure is turned into bytes after every non-digit is stripped; for example,
            // "MemFree: 812340 kB" gives 812340 × 1024 = 831836160.
            if (line.startsWith("MemFree:")) memFree = 1024 * Long.parseLong(line.replaceAll("\\D", ""));
        }
        // Free memory changes between reads, so a tolerance of 20% of the measured value is
        // allowed.
        assertEquals(memFree, main.memFree, memFree * 0.2);

        main.findViewById(R.id.recentStatus).performClick();
        idle();
        assertEquals(RecentStatusActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The saved-status card is clicked with an active network that has internet capability and
        // with a non-null ad manager.
        android.net.ConnectivityManager network = main.getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities online = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
        SplashActivity.adManager = new ads.AppOpenAdManager();
        try {
            main.findViewById(R.id.savedStatus).performClick();
            assertEquals(com.example.myapplication.activities.MyStatusActivity.class.getName(), nextStarted().getComponent().getClassName());
        } finally {
            // The ad manager is static, so it is cleared even if the assertion fails, to keep it
            // out of later tests.
            SplashActivity.adManager = null;
        }

        main.findViewById(R.id.pro_ic).performClick();
        assertEquals(InAppPurchase.class.getName(), nextStarted().getComponent().getClassName());

        main.findViewById(R.id.menu_ic).performClick();
        // The drawer opens through an animated scroll, so 30 frames of 50 ms (1.5 s of looper
        // time), each followed by computeScroll, let it finish.
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            main.mainViews.drawerLayout.computeScroll();
        }
        assertTrue(main.mainViews.drawerLayout.isDrawerOpen(GravityCompat.START));
        // The first navigation item opens the language screen.
        main.onNavigationItemSelected(main.mainViews.navView.getMenu().getItem(0));
        assertEquals(SelectLanguageActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void exitDialogHidesStarsOnceRated() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Back shows the exit dialog, whose rate button stays disabled until stars are set.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(dialog.findViewById(R.id.rate_btn).isEnabled());
        ((android.widget.RatingBar) dialog.findViewById(R.id.stars)).setRating(2);
        dialog.findViewById(R.id.rate_btn).performClick();
        assertEquals("Thanks for your feedback!", ShadowToast.getTextOfLatestToast());
        assertTrue(main.getSharedPreferences("prefs", 0).getBoolean("rating", false));

        main.onBackPressed();
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.stars).getVisibility());
    }

    @Test
    public void chosenLanguageShowsOnMainAndPurchaseScreens() {
        SelectLanguageActivity activity = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = activity.findViewById(R.id.languageList);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        // Clicking the second row stores fr under My_Language and restarts MainActivity. Building
        // MainActivity from that restart intent shows its labels and the purchase screen's in
        // French.
        list.getChildAt(1).performClick();
        assertEquals("fr", activity.getSharedPreferences("settings", 0).getString("My_Language", ""));
        Intent restart = nextStarted();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertEquals("Statuts récents", ((TextView) ((android.view.ViewGroup) main.findViewById(R.id.recentStatus)).getChildAt(0)).getText().toString());
        assertEquals("Récupérer les messages", ((TextView) main.findViewById(R.id.navHeader_tv)).getText().toString());
        main.findViewById(R.id.pro_ic).performClick();
        InAppPurchase purchase = Robolectric.buildActivity(InAppPurchase.class, nextStarted()).setup().get();
        assertEquals("Politique de confidentialité", ((TextView) purchase.findViewById(R.id.privacyPolicy)).getText().toString());
    }
}
