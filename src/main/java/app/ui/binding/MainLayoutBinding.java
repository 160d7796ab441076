/*
 * Keeps the activity_main views in final fields, filled once by the constructor and never
 * reassigned. The class does no lookups and holds no logic, so it only reflects whatever views the
 * caller passes in.
 */
package app.ui.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

/**
 * The views of activity_main that MainActivity uses.
 */
public final class MainLayoutBinding {
    /**
     * rootView and drawerLayout are both DrawerLayout fields. The constructor does not require
     * them to be the same view, so each can hold its own reference.
     */
    public final DrawerLayout rootView;
    public final LinearLayout cardCaption;
    public final LinearLayout cardDeletedMedia;
    public final LinearLayout cardDeletedMessages;
    public final LinearLayout cardFontEmoji;
    public final LinearLayout cardRepeater;
    public final LinearLayout directChat;
    public final DrawerLayout drawerLayout;
    public final TextView freeRam;
    public final TextView memoryPercentage;
    public final ProgressBar memoryProgress;
    public final ImageView menuIcon;
    /**
     * A frame for native ad content. This binding puts nothing into it; filling it is left to the
     * screen that uses the binding.
     */
    public final FrameLayout nativeAdView;
    public final NavigationView navView;
    public final ImageView proIcon;
    public final TextView ramTotal;
    public final LinearLayout recentStatus;
    public final LinearLayout savedStatus;
    public final LinearLayout whatWeb;

    /**
     * Nineteen positional arguments, many of them the same type. Two LinearLayouts or two
     * TextViews swapped here still compile but land in the wrong fields, so the order of the call
     * must match this list exactly.
     */
    public MainLayoutBinding(DrawerLayout rootView, LinearLayout cardCaption, LinearLayout cardDeletedMedia,
            LinearLayout cardDeletedMessages, LinearLayout cardFontEmoji, LinearLayout cardRepeater,
            LinearLayout directChat, DrawerLayout drawerLayout, TextView freeRam, TextView memoryPercentage,
            ProgressBar memoryProgress, ImageView menuIcon, FrameLayout nativeAdView, NavigationView navView,
            ImageView proIcon, TextView ramTotal, LinearLayout recentStatus, LinearLayout savedStatus,
            LinearLayout whatWeb) {
        this.rootView = rootView;
        this.cardCaption = cardCaption;
        this.cardDeletedMedia = cardDeletedMedia;
        this.cardDeletedMessages = cardDeletedMessages;
        this.cardFontEmoji = cardFontEmoji;
        this.cardRepeater = cardRepeater;
        this.directChat = directChat;
        this.drawerLayout = drawerLayout;
        this.freeRam = freeRam;
        this.memoryPercentage = memoryPercentage;
        this.memoryProgress = memoryProgress;
        this.menuIcon = menuIcon;
        this.nativeAdView = nativeAdView;
        this.navView = navView;
        this.proIcon = proIcon;
        this.ramTotal = ramTotal;
        this.recentStatus = recentStatus;
        this.savedStatus = savedStatus;
        this.whatWeb = whatWeb;
    }
}
