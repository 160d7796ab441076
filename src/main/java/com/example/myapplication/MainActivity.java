/*
 * Runs the app's home screen. onCreate applies the saved language, then inflates activity_main and
 * checks each required view in turn, throwing with the first missing id. After that it wires the
 * drawer, a memory readout read from /proc/meminfo, a native ad slot and a click handler for each
 * feature card. Each card handler logs a one-time analytics event gated by its own
 * SharedPrefsManager key. It then either starts its activity directly or goes through an app-open
 * ad path, chosen by the "purchase" flag in the "prefs" store and by network availability.
 * onBackPressed builds an exit dialog in place of the default back action, and the two static
 * helpers need no instance.
 */
package com.example.myapplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import ads.AppOpenAdManager;
import app.ads.AdUtils;
import app.ui.binding.MainLayoutBinding;
import app.ui.binding.RatingRowBinding;
import com.example.myapplication.activities.ActivityFontToEmoji;
import com.example.myapplication.activities.ActivityTextRepeater;
import com.example.myapplication.activities.DChatActivity;
import com.example.myapplication.activities.InAppPurchase;
import com.example.myapplication.activities.MyStatusActivity;
import com.example.myapplication.activities.RecentStatusActivity;
import com.example.myapplication.activities.SelectLanguageActivity;
import com.example.myapplication.activities.SplashActivity;
import com.example.myapplication.activities.WhatsAppMessengerActivity;
import com.example.myapplication.card_caption.ActivityCardCaption;
import com.example.myapplication.waweb.WAWebActivity;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.navigation.NavigationView;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import app.listeners.DialogDismissClickListener;
import app.ui.ChatActionClickListener;
import app.ui.CommonUtilsKt;
import app.ui.DownloadClickListener;
import helpers.DrawerClickListener;
import helpers.NativeAdHelper;
import app.ui.ProgressRunnable;
import helpers.SharedPrefsManager;
import app.ui.ViewClickListener;
import listeners.ExitClickListener;
import listeners.RateClickListener;
import listeners.RatingChangeListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements the navigation listener so that, once onCreate registers this activity on navView,
 * drawer selections arrive in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public static final String TAG = "MainActivity";

    /**
     * Static, so its value outlives this instance and is visible to any code in the process. The
     * deleted-messages card sets it to "recoverChat" and the deleted-media card sets it to
     * "recoverMedia" just before each builds an intent for WhatsAppMessengerActivity. It holds "0"
     * until one of those cards is clicked, and after that it keeps the value of the last card
     * clicked.
     */
    public static String recoverMode = "0";

    /**
     * Built in onCreate; the top bar's open control shows it.
     */
    public Dialog popupDialog;
    /**
     * Assigned in onCreate only when every required view of activity_main was found. Otherwise it
     * stays null and onCreate throws, so every listener and method that runs afterwards can use it
     * without a null check.
     */
    public MainLayoutBinding mainViews;
    /**
     * Filled by onCreate from /proc/meminfo. The kB figures read there are multiplied by 1024
     * after the read loop, so in normal use both hold bytes. If nothing is parsed they stay 0, and
     * formatBytes then shows "0 KB".
     */
    public long memFree = 0L;
    public long memTotal = 0L;

    @Override
    public final void onBackPressed() {
        // The "prefs" store holds the "rating" flag that decides whether the stars show, and the
        // same store is handed to RateClickListener.
        SharedPreferences sp = getSharedPreferences("prefs", MODE_PRIVATE);

        Dialog exitDialog = new Dialog(this);
        MainActivity mainDialog = this;

        // Inflated with no parent, so layout params from the root element are not applied. The
        // dialog window's size is set explicitly further down instead.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.exit_dialog, null, false);
        // Look up the dialog's required views; the first missing one is reported
        int missingId = R.id.cancel_btn;
        // findChildViewById returns null when exit_dialog has no view with this id, which sends
        // control to the throw at the end of the method.
        Button cancelButton = (Button) ViewBindings.findChildViewById(dialogView, R.id.cancel_btn);
        if (cancelButton != null) {
            missingId = R.id.exit_btn;
            Button exitButton = (Button) ViewBindings.findChildViewById(dialogView, R.id.exit_btn);
            if (exitButton != null) {
                missingId = R.id.layout;
                LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(dialogView, R.id.layout);
                if (layout != null) {
                    missingId = R.id.msg;
                    // The message view is only checked for presence and is never kept or changed;
                    // the title check further down works the same way.
                    if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.msg)) != null) {
                        missingId = R.id.rate_btn;
                        Button rateButton = (Button) ViewBindings.findChildViewById(dialogView, R.id.rate_btn);
                        if (rateButton != null) {
                            missingId = R.id.stars;
                            RatingBar stars = (RatingBar) ViewBindings.findChildViewById(dialogView, R.id.stars);
                            if (stars != null) {
                                // The exit_dialog layout must contain a view under this id,
                                // or the method throws.
                                missingId = R.id.title;
                                if (((TextView) ViewBindings.findChildViewById(dialogView, R.id.title)) != null) {
                                    // The cast requires exit_dialog's root element to be a
                                    // ConstraintLayout; any other root type throws
                                    // ClassCastException here.
                                    ConstraintLayout root = (ConstraintLayout) dialogView;
                                    // Bundles the root, both buttons, the layout, the rate button
                                    // and the stars, so RatingChangeListener and RateClickListener
                                    // act on the same view instances.
                                    RatingRowBinding ratingRowBinding = new RatingRowBinding(root, cancelButton,
                                            exitButton, layout, rateButton, stars);
                                    exitDialog.setContentView(root);
                                    // Full width, with the height fitted to the content.
                                    exitDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    // Reset on every back press, so a rating chosen in an earlier
                                    // dialog never carries over.
                                    stars.setRating(0.0f);
                                    // The stars show while "rating" is false, which is also the
                                    // default. Once another component stores true under that key,
                                    // later dialogs hide them.
                                    stars.setVisibility(sp.getBoolean("rating", false) ? View.GONE : View.VISIBLE);
                                    // Lets the back key cancel the dialog as well as the cancel
                                    // button.
                                    exitDialog.setCancelable(true);
                                    stars.setOnRatingBarChangeListener(new RatingChangeListener(ratingRowBinding));
                                    // The exit listener receives both the dialog and this
                                    // activity.
                                    exitButton.setOnClickListener(new ExitClickListener(exitDialog, this));
                                    cancelButton.setOnClickListener(new DialogDismissClickListener(exitDialog, 1));
                                    // RateClickListener gets the prefs, the binding, this activity
                                    // and the dialog, so it can read or write the "rating" flag
                                    // and close the dialog.
                                    rateButton.setOnClickListener(new RateClickListener(sp, ratingRowBinding, mainDialog, exitDialog));
                                    // Skips showing while the activity is finishing, because its
                                    // window may no longer accept a new dialog then.
                                    if (!isFinishing()) {
                                        exitDialog.show();
                                    }
                                    // Returns here so the throw below is reached only when one of
                                    // the lookups returned null.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first lookup that returned null, and getResourceName
        // expands it to the package:type/entry form for the message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(dialogView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The language code lives in the separate "settings" store under "My_Language". A missing
        // or empty value falls back to "en".
        SharedPreferences sharedPreferences = getSharedPreferences("settings", MODE_PRIVATE);
        String stringString = sharedPreferences.getString("My_Language", "");
        if (stringString == null || stringString.isEmpty()) {
            stringString = "en";
        }
        // For example, a stored "fr" gives Locale("fr"), which becomes both the JVM default and
        // the locale of the base context's resources.
        Locale locale = new Locale(stringString);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        // Changes the base context's resources in place, so layouts and strings loaded after this
        // line use the new locale.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        // Inflated without a parent and then checked view by view in the same way as the exit
        // dialog, with missingId tracking the id being sought.
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Look up the required views; the first missing one is reported
        int missingId = R.id.cardCaption;
        LinearLayout cardCaption = (LinearLayout) ViewBindings.findChildViewById(root, R.id.cardCaption);
        if (cardCaption != null) {
            missingId = R.id.cardDeletedMedia;
            LinearLayout cardDeletedMedia = (LinearLayout) ViewBindings.findChildViewById(root, R.id.cardDeletedMedia);
            if (cardDeletedMedia != null) {
                missingId = R.id.cardDeletedMessages;
                LinearLayout cardDeletedMessages = (LinearLayout) ViewBindings.findChildViewById(root, R.id.cardDeletedMessages);
                if (cardDeletedMessages != null) {
                    missingId = R.id.cardFontEmoji;
                    LinearLayout cardFontEmoji = (LinearLayout) ViewBindings.findChildViewById(root, R.id.cardFontEmoji);
                    if (cardFontEmoji != null) {
                        missingId = R.id.cardRepeater;
                        LinearLayout cardRepeater = (LinearLayout) ViewBindings.findChildViewById(root, R.id.cardRepeater);
                        if (cardRepeater != null) {
                            missingId = R.id.constraintLayout;
                            // This view, along with ivReapeter, ivThumb, linearLayout, lottieWebsa
                            // and navHeader_tv, is only checked for presence and is not stored in
                            // the binding.
                            if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.constraintLayout)) != null) {
                                missingId = R.id.direct_chat;
                                LinearLayout directChat = (LinearLayout) ViewBindings.findChildViewById(root, R.id.direct_chat);
                                if (directChat != null) {
                                    // The cast requires activity_main's root to be a DrawerLayout.
                                    // It is passed to the binding twice, once as the root and once
                                    // as the drawerLayout field.
                                    DrawerLayout drawerLayout = (DrawerLayout) root;
                                    missingId = R.id.freeRam;
                                    TextView freeRam = (TextView) ViewBindings.findChildViewById(root, R.id.freeRam);
                                    if (freeRam != null) {
                                        missingId = R.id.ivReapeter;
                                        if (((ImageView) ViewBindings.findChildViewById(root, R.id.ivReapeter)) != null) {
                                            missingId = R.id.ivThumb;
                                            if (((ImageView) ViewBindings.findChildViewById(root, R.id.ivThumb)) != null) {
                                                missingId = R.id.linearLayout;
                                                if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.linearLayout)) != null) {
                                                    missingId = R.id.lottieWebsa;
                                                    if (((ImageView) ViewBindings.findChildViewById(root, R.id.lottieWebsa)) != null) {
                                                        missingId = R.id.memory_percantage;
                                                        TextView memoryPercentage = (TextView) ViewBindings.findChildViewById(root, R.id.memory_percantage);
                                                        if (memoryPercentage != null) {
                                                            missingId = R.id.memory_progress;
                                                            ProgressBar memoryProgress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.memory_progress);
                                                            if (memoryProgress != null) {
                                                                missingId = R.id.menu_ic;
                                                                ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.menu_ic);
                                                                if (menuIcon != null) {
                                                                    missingId = R.id.nativeAdView;
                                                                    FrameLayout nativeAdView = (FrameLayout) ViewBindings.findChildViewById(root, R.id.nativeAdView);
                                                                    if (nativeAdView != null) {
                                                                        missingId = R.id.navHeader_tv;
                                                                        if (((TextView) ViewBindings.findChildViewById(root, R.id.navHeader_tv)) != null) {
                                                                            missingId = R.id.nav_view;
                                                                            NavigationView navView = (NavigationView) ViewBindings.findChildViewById(root, R.id.nav_view);
                                                                            if (navView != null) {
                                                                                missingId = R.id.pro_ic;
                                                                                ImageView proIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.pro_ic);
                                                                                if (proIcon != null) {
                                                                                    missingId = R.id.ramTotal;
                                                                                    TextView ramTotal = (TextView) ViewBindings.findChildViewById(root, R.id.ramTotal);
                                                                                    if (ramTotal != null) {
                                                                                        missingId = R.id.recentStatus;
                                                                                        LinearLayout recentStatus = (LinearLayout) ViewBindings.findChildViewById(root, R.id.recentStatus);
                                                                                        if (recentStatus != null) {
                                                                                            missingId = R.id.savedStatus;
                                                                                            LinearLayout savedStatus = (LinearLayout) ViewBindings.findChildViewById(root, R.id.savedStatus);
                                                                                            if (savedStatus != null) {
                                                                                                missingId = R.id.what_Web;
                                                                                                LinearLayout whatWeb = (LinearLayout) ViewBindings.findChildViewById(root, R.id.what_Web);
                                                                                                if (whatWeb != null) {
                                                                                                    // Reached only when every lookup above succeeded;
                                                                                                    // this is the only place mainViews is assigned.
                                                                                                    mainViews = new MainLayoutBinding(drawerLayout, cardCaption,
                                                                                                            cardDeletedMedia, cardDeletedMessages, cardFontEmoji,
                                                                                                            cardRepeater, directChat, drawerLayout, freeRam,
                                                                                                            memoryPercentage, memoryProgress, menuIcon, nativeAdView,
                                                                                                            navView, proIcon, ramTotal, recentStatus, savedStatus,
                                                                                                            whatWeb);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // A null here means some lookup failed. The activity then throws with the first missing id
        // rather than showing a partial screen.
        if (mainViews == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(missingId)));
        }
        // The binding's root becomes the content view, so findViewById calls further down search
        // this same tree.
        setContentView(mainViews.drawerLayout);

        // Set only after the layout is in place, so it is never reached when a required view is
        // missing.
        MyApplication.launchState = 2;
        // No toolbar is passed, so the toggle only follows drawer events. The drawer is opened by
        // the menu icon's listener.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, mainViews.drawerLayout, R.string.open, R.string.close);
        mainViews.drawerLayout.addDrawerListener(toggle);
        // Sync the toggle's indicator with the start drawer's current state
        toggle.syncState();
        mainViews.menuIcon.setOnClickListener(new DrawerClickListener(this));

        // Temporary files count; random default when none is stored
        int tempFiles = getSharedPreferences("phar_id", MODE_PRIVATE).getInt("TEMPORARIESFILESALL", (int) (30 + Math.random() * 70));
        // The count is read from "phar_id" under "TEMPORARIESFILESALL". When absent, the default
        // 30 + random*70 is truncated to an int from 30 to 99; for example, random 0.5 gives 65.
        // The default is not written back, so it can differ between launches. ProgressRunnable
        // runs on a new plain thread with this count and the two memory views.
        new Thread(new ProgressRunnable(this, mainViews.memoryPercentage,
                tempFiles,
                mainViews.memoryProgress
        )).start();

        // Compute memory usage
        String patternERExp = "([a-zA-Z]+):\\s*(\\d+)";
        // Matches lines such as "MemTotal:  3809384 kB". Group 1 takes the letters directly before
        // the colon and group 2 the digits after it. A line whose key ends in a bracket, like
        // "Active(anon):", gives no match and is skipped.
        Pattern pattern = Pattern.compile(patternERExp);
        try {
            // /proc/meminfo reports sizes in kB, which is why both totals are multiplied by 1024
            // after the loop.
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            while (true) {
                String outputw = reader.readLine();
                // readLine returns null at end of file, which is the only exit from this loop
                // apart from an IOException.
                if (outputw == null) break;
                Matcher matcher = pattern.matcher(outputw);
                if (matcher.find()) {
                    String key = matcher.group(1); // Attribute
                    String value = matcher.group(2); // Value
                    // Only MemTotal and MemFree are kept, compared without case. A later line with
                    // the same key would overwrite the earlier value.
                    if (key.equalsIgnoreCase("MemTotal")) {
                        memTotal = Long.parseLong(value);
                    } else if (key.equalsIgnoreCase("MemFree")) {
                        memFree = Long.parseLong(value);
                    }
                }
            }
            reader.close();
            // For example, MemTotal 3809384 kB becomes 3900809216 bytes. These two lines are
            // skipped if the read throws, so any value already parsed stays in kB.
            memTotal *= 1024;
            memFree *= 1024;
        } catch (IOException e) {
            // The labels below are still set, showing whatever the fields hold, or 0 when nothing
            // was parsed.
            e.printStackTrace();
        }
        mainViews.freeRam.setText("" + formatBytes(memFree));
        // With 3900809216 bytes, formatBytes gives "3.63 GB", so this label reads " / 3.63 GB"
        // beside the free figure.
        mainViews.ramTotal.setText(" / " + formatBytes(memTotal));

        // Every selection in the drawer menu is handled by onNavigationItemSelected below.
        mainViews.navView.setNavigationItemSelectedListener(this);
        // ivPro is in the navigation view's header. Despite the variable name, its click opens
        // InAppPurchase.
        ImageView what_Web = (ImageView) ((NavigationView) findViewById(R.id.nav_view)).getHeaderView(0).findViewById(R.id.ivPro);

        // The flag defaults to true and is set to false before logging. The event is therefore
        // sent only on the first onCreate that sees the default, for as long as SharedPrefsManager
        // keeps the flag.
        if (SharedPrefsManager.getInstance(this).getBoolean("Main_OnCreate", true)) {
            SharedPrefsManager.getInstance(this).putBoolean("Main_OnCreate", Boolean.FALSE);
            Bundle firebasebundle = new Bundle();
            firebasebundle.putString("Main_OnCreate", "Main_OnCreate");
            MyApplication.analytics.logEvent(firebasebundle, "Main_OnCreate");
        }

        what_Web.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, InAppPurchase.class));
            }
        });

        // The ad slot is used only when "purchase" is false and a network is available. Both other
        // branches hide the container rather than leave an empty frame.
        if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
            if (CommonUtilsKt.isNetworkAvailable(this)) {
                MainLayoutBinding binding = mainViews;
                ViewGroup container = (ViewGroup) binding.nativeAdView;
                Log.d("ADD Check", "createNativeAdLoader: 3");
                // The slot is filled only when NativeAdHelper's static field already holds a
                // loaded ad. Otherwise the container keeps its inflated content and stays visible.
                if (NativeAdHelper.nativeAd != null) {
                    NativeAdView unifiedNativeAdView = (NativeAdView) getLayoutInflater()
                            .inflate(R.layout.native_ad_layout, null);
                    NativeAdHelper.populateNativeAdView(NativeAdHelper.nativeAd, unifiedNativeAdView);
                    // Clearing first leaves the container holding exactly one ad view.
                    container.removeAllViews();
                    container.addView(unifiedNativeAdView);
                }
            } else {
                MainLayoutBinding binding = mainViews;
                binding.nativeAdView.setVisibility(View.GONE);
            }
        } else {
            MainLayoutBinding binding = mainViews;
            binding.nativeAdView.setVisibility(View.GONE);
        }

        // All the cards follow the same pattern. First comes a one-time analytics event, gated by
        // its own pref key. When not purchased and online, an app-open manager is looked up,
        // SplashActivity's first and then MyApplication's. If a manager exists, showAd runs and the
        // intent starts. Without one, showAdOrStart receives the intent. Purchased or offline users
        // go straight to the activity.
        mainViews.recentStatus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Each card gates its event with its own key, so the first tap on one card never
                // uses up another card's one-time event.
                if (SharedPrefsManager.getInstance(MainActivity.this).getBoolean("RecentStatus_first", true)) {
                    SharedPrefsManager.getInstance(MainActivity.this).putBoolean("RecentStatus_first", Boolean.FALSE);
                    Bundle firebasebundle = new Bundle();
                    firebasebundle.putString("RecentStatus_first", "RecentStatus_first");
                    MyApplication.analytics.logEvent(firebasebundle, "RecentStatus_first");
                }
                Intent intent = new Intent(MainActivity.this, RecentStatusActivity.class);
                if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
                    if (CommonUtilsKt.isNetworkAvailable(MainActivity.this)) {
                        AppOpenAdManager Oadmanager = SplashActivity.adManager != null
                                ? SplashActivity.adManager : MyApplication.adManager != null
                                ? MyApplication.adManager : null;
                        if (Oadmanager != null) {
                            // startActivity runs as soon as showAd returns; the intent does not
                            // wait for the ad to be dismissed.
                            Oadmanager.showAd(MainActivity.this);
                            startActivity(intent);
                        } else {
                            // The intent is handed over instead of started here, so starting it in
                            // this branch depends on showAdOrStart.
                            AdUtils.AdHelper.showAdOrStart(MainActivity.this, intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });

        mainViews.savedStatus.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Key "SavedStatus_first" gates this card's one-time event; the click then targets
                // MyStatusActivity.
                if (SharedPrefsManager.getInstance(MainActivity.this).getBoolean("SavedStatus_first", true)) {
                    SharedPrefsManager.getInstance(MainActivity.this).putBoolean("SavedStatus_first", Boolean.FALSE);
                    Bundle firebasebundle = new Bundle();
                    firebasebundle.putString("SavedStatus_first", "SavedStatus_first");
                    MyApplication.analytics.logEvent(firebasebundle, "SavedStatus_first");
                }
                Intent intent = new Intent(MainActivity.this, MyStatusActivity.class);
                if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
                    if (CommonUtilsKt.isNetworkAvailable(MainActivity.this)) {
                        AppOpenAdManager Oadmanager = SplashActivity.adManager != null
                                ? SplashActivity.adManager : MyApplication.adManager != null
                                ? MyApplication.adManager : null;
                        if (Oadmanager != null) {
                            Oadmanager.showAd(MainActivity.this);
                            startActivity(intent);
                        } else {
                            AdUtils.AdHelper.showAdOrStart(MainActivity.this, intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });

        mainViews.directChat.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Key "DirectChat_first" gates this card's one-time event before DChatActivity is
                // opened.
                if (SharedPrefsManager.getInstance(MainActivity.this).getBoolean("DirectChat_first", true)) {
                    SharedPrefsManager.getInstance(MainActivity.this).putBoolean("DirectChat_first", Boolean.FALSE);
                    Bundle firebasebundle = new Bundle();
                    firebasebundle.putString("DirectChat_first", "DirectChat_first");
                    MyApplication.analytics.logEvent(firebasebundle, "DirectChat_first");
                }
                Intent intent = new Intent(MainActivity.this, DChatActivity.class);
                if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
                    if (CommonUtilsKt.isNetworkAvailable(MainActivity.this)) {
                        AppOpenAdManager Oadmanager = SplashActivity.adManager != null
                                ? SplashActivity.adManager : MyApplication.adManager != null
                                ? MyApplication.adManager : null;
                        if (Oadmanager != null) {
                            Oadmanager.showAd(MainActivity.this);
                            startActivity(intent);
                        } else {
                            AdUtils.AdHelper.showAdOrStart(MainActivity.this, intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });

        mainViews.cardDeletedMessages.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // The gate key "DletedMessages_first" differs from the event name
                // "DirectMessages_first". Only the gate key decides whether the event is sent
                // again.
                if (SharedPrefsManager.getInstance(MainActivity.this).getBoolean("DletedMessages_first", true)) {
                    SharedPrefsManager.getInstance(MainActivity.this).putBoolean("DletedMessages_first", Boolean.FALSE);
                    Bundle firebasebundle = new Bundle();
                    firebasebundle.putString("DirectMessages_first", "DirectMessages_first");
                    MyApplication.analytics.logEvent(firebasebundle, "DirectMessages_first");
                }
                // This card and the deleted-media card start the same activity and differ only in
                // this static value. It is assigned before the intent is built and before any ad
                // path runs.
                recoverMode = "recoverChat";
                Intent intent = new Intent(MainActivity.this, WhatsAppMessengerActivity.class);
                if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
                    if (CommonUtilsKt.isNetworkAvailable(MainActivity.this)) {
                        AppOpenAdManager Oadmanager = SplashActivity.adManager != null
                                ? SplashActivity.adManager : MyApplication.adManager != null
                                ? MyApplication.adManager : null;
                        if (Oadmanager != null) {
                            Oadmanager.showAd(MainActivity.this);
                            startActivity(intent);
                        } else {
                            AdUtils.AdHelper.showAdOrStart(MainActivity.this, intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });

        mainViews.whatWeb.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                // Key "WpWeb_first" gates this card's event; the click then opens WAWebActivity
                // through the same ad rules.
                if (SharedPrefsManager.getInstance(MainActivity.this).getBoolean("WpWeb_first", true)) {
                    SharedPrefsManager.getInstance(MainActivity.this).putBoolean("WpWeb_first", Boolean.FALSE);
                    Bundle firebasebundle = new Bundle();
                    firebasebundle.putString("WpWeb_first", "WpWeb_first");
                    MyApplication.analytics.logEvent(firebasebundle, "WpWeb_first");
                }

                Intent intent = new Intent(MainActivity.this, WAWebActivity.class);
                if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
                    if (CommonUtilsKt.isNetworkAvailable(MainActivity.this)) {
                        AppOpenAdManager Oadmanager = SplashActivity.adManager != null
                                ? SplashActivity.adManager : MyApplication.adManager != null
                                ? MyApplication.adManager : null;
                        if (Oadmanager != null) {
                            Oadmanager.showAd(MainActivity.this);
                            startActivity(intent);
                        } else {
                            AdUtils.AdHelper.showAdOrStart(MainActivity.this, intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });

        mainViews.cardRepeater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Key "TextRepeater_first" gates this card's one-time event before
                // ActivityTextRepeater is opened.
                if (SharedPrefsManager.getInstance(MainActivity.this).getBoolean("TextRepeater_first", true)) {
                    SharedPrefsManager.getInstance(MainActivity.this).putBoolean("TextRepeater_first", Boolean.FALSE);
                    Bundle firebasebundle = new Bundle();
                    firebasebundle.putString("TextRepeater_first", "TextRepeater_first");
                    MyApplication.analytics.logEvent(firebasebundle, "TextRepeater_first");
                }

                Intent intent = new Intent(MainActivity.this, ActivityTextRepeater.class);
                if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
                    if (CommonUtilsKt.isNetworkAvailable(MainActivity.this)) {
                        AppOpenAdManager Oadmanager = SplashActivity.adManager != null
                                ? SplashActivity.adManager : MyApplication.adManager != null
                                ? MyApplication.adManager : null;
                        if (Oadmanager != null) {
                            Oadmanager.showAd(MainActivity.this);
                            startActivity(intent);
                        } else {
                            AdUtils.AdHelper.showAdOrStart(MainActivity.this, intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });

        mainViews.cardFontEmoji.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Key "FontEmoji_first" gates this card's one-time event before
                // ActivityFontToEmoji is opened.
                if (SharedPrefsManager.getInstance(MainActivity.this).getBoolean("FontEmoji_first", true)) {
                    SharedPrefsManager.getInstance(MainActivity.this).putBoolean("FontEmoji_first", Boolean.FALSE);
                    Bundle firebasebundle = new Bundle();
                    firebasebundle.putString("FontEmoji_first", "FontEmoji_first");
                    MyApplication.analytics.logEvent(firebasebundle, "FontEmoji_first");
                }

                Intent intent = new Intent(MainActivity.this, ActivityFontToEmoji.class);
                if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
                    if (CommonUtilsKt.isNetworkAvailable(MainActivity.this)) {
                        AppOpenAdManager Oadmanager = SplashActivity.adManager != null
                                ? SplashActivity.adManager : MyApplication.adManager != null
                                ? MyApplication.adManager : null;
                        if (Oadmanager != null) {
                            Oadmanager.showAd(MainActivity.this);
                            startActivity(intent);
                        } else {
                            AdUtils.AdHelper.showAdOrStart(MainActivity.this, intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });

        mainViews.cardCaption.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Key "CardCaption_first" gates this card's one-time event before
                // ActivityCardCaption is opened.
                if (SharedPrefsManager.getInstance(MainActivity.this).getBoolean("CardCaption_first", true)) {
                    SharedPrefsManager.getInstance(MainActivity.this).putBoolean("CardCaption_first", Boolean.FALSE);
                    Bundle firebasebundle = new Bundle();
                    firebasebundle.putString("CardCaption_first", "CardCaption_first");
                    MyApplication.analytics.logEvent(firebasebundle, "CardCaption_first");
                }
                Intent intent = new Intent(MainActivity.this, ActivityCardCaption.class);
                if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
                    if (CommonUtilsKt.isNetworkAvailable(MainActivity.this)) {
                        AppOpenAdManager Oadmanager = SplashActivity.adManager != null
                                ? SplashActivity.adManager : MyApplication.adManager != null
                                ? MyApplication.adManager : null;
                        if (Oadmanager != null) {
                            Oadmanager.showAd(MainActivity.this);
                            startActivity(intent);
                        } else {
                            AdUtils.AdHelper.showAdOrStart(MainActivity.this, intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });

        mainViews.cardDeletedMedia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (SharedPrefsManager.getInstance(MainActivity.this).getBoolean("DeleteMedia_first", true)) {
                    SharedPrefsManager.getInstance(MainActivity.this).putBoolean("DeleteMedia_first", Boolean.FALSE);
                    Bundle firebasebundle = new Bundle();
                    firebasebundle.putString("DeleteMedia_first", "DeleteMedia_first");
                    MyApplication.analytics.logEvent(firebasebundle, "DeleteMedia_first");
                }
                // Mirrors the deleted-messages card with "recoverMedia", set before the shared
                // target activity is started.
                recoverMode = "recoverMedia";
                Intent intent = new Intent(MainActivity.this, WhatsAppMessengerActivity.class);
                if (!getSharedPreferences("prefs", MODE_PRIVATE).getBoolean("purchase", false)) {
                    if (CommonUtilsKt.isNetworkAvailable(MainActivity.this)) {
                        AppOpenAdManager Oadmanager = SplashActivity.adManager != null
                                ? SplashActivity.adManager : MyApplication.adManager != null
                                ? MyApplication.adManager : null;
                        if (Oadmanager != null) {
                            Oadmanager.showAd(MainActivity.this);
                            startActivity(intent);
                        } else {
                            AdUtils.AdHelper.showAdOrStart(MainActivity.this, intent);
                        }
                    } else {
                        startActivity(intent);
                    }
                } else {
                    startActivity(intent);
                }
            }
        });

        // Replaces the DrawerClickListener set earlier, since a view keeps a single click
        // listener. From here on, the icon opens the start drawer.
        mainViews.menuIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                mainViews.drawerLayout.openDrawer(GravityCompat.START);
            }
        });

        // Built once per onCreate. The transparent background leaves only the popup_lay content
        // visible.
        popupDialog = new Dialog(this);
        // The dialog gets its own popup_lay content, separate from the activity layout.
        popupDialog.setContentView(R.layout.popup_lay);
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // findViewById on the dialog returns null when popup_lay lacks these ids, and the
        // setOnClickListener calls below would then throw.
        RelativeLayout btn_wapp = popupDialog.findViewById(R.id.btn_wapp);
        RelativeLayout btn_wapp_business = popupDialog.findViewById(R.id.btn_wapp_bus);
        btn_wapp.setOnClickListener(new DownloadClickListener(0, this));
        btn_wapp_business.setOnClickListener(new ChatActionClickListener(this, 0));
        // open_app is looked up in the activity's layout, not the popup. Every click shows the
        // same dialog instance built above.
        findViewById(R.id.open_app).setOnClickListener(v -> popupDialog.show());

        // proIcon belongs to the main layout and is separate from the header's ivPro, which opens
        // InAppPurchase.
        mainViews.proIcon.setOnClickListener(new ViewClickListener(0, this));

    }

    /** The drawer's one item opens the language screen. */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The item argument is never read, so every selection closes the drawer and opens the
        // language screen.
        mainViews.drawerLayout.closeDrawer(GravityCompat.START);
        startActivity(new Intent(this, SelectLanguageActivity.class));
        // Returning true tells the navigation view to show the item as selected.
        return true;
    }

    /**
     * Formats a byte count with a TB, GB or MB suffix; smaller values get " KB".
     */
    public static String formatBytes(double number) {
        // "#.##" keeps at most two decimals and drops trailing zeros, so 2.50 prints as "2.5" and
        // 3.0 as "3".
        DecimalFormat df = new DecimalFormat("#.##");
        // The divisors are binary units: 1.048576E06 is 2^20, 1.073741824E09 is 2^30 and
        // 1.099511627776E12 is 2^40.
        double megabytes = number / 1.048576E06;
        double gigabytes = number / 1.073741824E09;
        double terabytes = number / 1.099511627776E12;
        String value;
        String unitName;
        // The comparisons are strict, so exactly 1073741824 gives gigabytes 1.0, falls to the MB
        // branch and prints "1024 MB".
        if (terabytes > 1.0) {
            value = df.format(terabytes);
            unitName = " TB";
        } else if (gigabytes > 1.0) {
            value = df.format(gigabytes);
            unitName = " GB";
        } else if (megabytes > 1.0) {
            value = df.format(megabytes);
            unitName = " MB";
        } else {
            // The input is formatted here without any division. For example, 2048 prints as "2048
            // KB" and 0 as "0 KB".
            value = df.format(number);
            unitName = " KB";
        }
        return value.concat(unitName);
    }

    /**
     * Builds the path first external media dir / app_name / MyApplication.folderName and creates
     * missing levels with mkdirs. When no external media dir is available, file stays null. new
     * File(null, folderName) then acts like new File(folderName), giving a path relative to the
     * process's working directory.
     */
    public static File getMediaDirectory(Activity activity) {
        File file = null;
        // getExternalMediaDirs can hold null entries for storage that is not currently available,
        // hence the check on element 0 as well as on the length.
        if (activity.getExternalMediaDirs().length > 0 && activity.getExternalMediaDirs()[0] != null) {
            file = new File(activity.getExternalMediaDirs()[0], activity.getResources().getString(R.string.app_name));
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        // Built even when the parent is null, so the method always returns a File and never
        // returns null.
        File mediaFolder = new File(file, MyApplication.folderName);
        if (!mediaFolder.exists()) {
            mediaFolder.mkdirs();
        }
        return mediaFolder;
    }

}
