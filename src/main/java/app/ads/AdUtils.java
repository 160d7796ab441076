/*
 * Loads and shows the app's ads: an interstitial, limited by a minimum interval, that runs before
 * an optional navigation, and adaptive banners sized to the host view. showAdOrStart shows a
 * shared loading dialog, requests an interstitial and starts a 15-second InterstitialTimer. Two
 * shared flags link the load callback, the later full-screen callback and the timer, so whichever
 * finishes decides how the dialog closes. The static fields lastAdShownTime and progressDialog are
 * read and written by those callbacks.
 */
package app.ads;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import adsdk.AdLoadRequest;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.BaseBannerView;
import com.example.myapplication.MyApplication;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;
import androidx.appcompat.app.AppCompatActivity;
import interstitial.Interstitial;
import kotlin.jvm.internal.Ref;

public final class AdUtils {
    /**
     * Built once in the static initializer and reused for every interstitial load; banners build
     * their own requests.
     */
    public static final AdLoadRequest adRequest;
    /**
     * Epoch millis when the last ad outcome was recorded; it starts at 0, so the first call sees a
     * very large elapsed time.
     */
    public static long lastAdShownTime;
    public static ProgressDialog progressDialog;

    public static final class AdHelper {
        public static void showAdOrStart(AppCompatActivity context, Intent intent) {
            // Set true by the timer after 15 s; the full-screen callback then skips recording the
            // show time.
            Ref.BooleanRef timedOut = new Ref.BooleanRef();
            // Set true when the load fails or the ad is dismissed or fails to show; the timer then
            // leaves the dialog alone.
            Ref.BooleanRef handled = new Ref.BooleanRef();
            long elapsed = System.currentTimeMillis() - AdUtils.lastAdShownTime;
            Number number = MyApplication.adShowInterval;
            // Example: with an interval of 30000 and an ad shown 10000 ms ago, elapsed is below
            // the interval and the intent starts at once without an ad.
            if (elapsed >= number.longValue()) {
                if (MyApplication.interstitialAd != null) return;
                AdUtils.progressDialog = new ProgressDialog(context);
                ProgressDialog dialogToShow = AdUtils.progressDialog;
                if (dialogToShow != null) {
                    dialogToShow.show();
                }
                ProgressDialog dialogForContent = AdUtils.progressDialog;
                if (dialogForContent != null) {
                    dialogForContent.setContentView(R.layout.ad_loading_dialog);
                }
                ProgressDialog dialogForCancel = AdUtils.progressDialog;
                if (dialogForCancel != null) {
                    dialogForCancel.setCancelable(false);
                }
                ProgressDialog dialogForWindow = AdUtils.progressDialog;
                Window window = null;
                if (dialogForWindow != null) {
                    window = dialogForWindow.getWindow();
                }
                if (window != null) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                String adUnitId = MyApplication.interstitialAdUnitId;
                AdLoadRequest request = AdUtils.adRequest;
                // The load callback takes handled as its first flag and timedOut as its second,
                // the reverse of the timer below.
                Interstitial.load(context, adUnitId, request, new InterstitialLoadCallback(handled, context, intent, timedOut));
                // Started right after the request, so the dialog still closes within 15 s if no
                // callback arrives.
                new InterstitialTimer(timedOut, handled, context).start();
            } else if (intent != null) {
                context.startActivity(intent);
            }
        }

        public static void loadBannerAd(Activity activity, BannerView bannerView) {
            Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            float density = displayMetrics.density;
            // A width of 0 means the view is not yet laid out, so the full screen width is used
            // instead.
            float width = bannerView.getWidth();
            if (width == 0.0f) {
                width = (float) displayMetrics.widthPixels;
            }
            // BannerSize takes dp: for example, 1080 px at density 2.75 gives 392 after the int
            // cast.
            BannerSize adSize = BannerSize.forWidth(activity, (int) (width / density));
            BaseBannerView adView = new BannerView(activity);
            adView.setAdSize(adSize);
            adView.setAdUnitId(MyApplication.bannerAdUnitId);
            bannerView.addView(adView);
            AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
            adView.load(new AdLoadRequest(builder));
        }

        public static void loadCollapsibleBanner(Activity activity, FrameLayout frameLayout) {
            // From API 30 the banner carries the collapsible extra; older versions get a plain
            // adaptive banner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                BaseBannerView adView = new BannerView(activity);
                adView.setAdUnitId(MyApplication.bannerAdUnitId);
                Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                defaultDisplay.getMetrics(displayMetrics);
                float density = displayMetrics.density;
                float width = frameLayout.getWidth();
                if (width == 0.0f) {
                    width = (float) displayMetrics.widthPixels;
                }
                adView.setAdSize(BannerSize.forWidth(activity, (int) (width / density)));
                Bundle bundle = new Bundle();
                bundle.putString("collapsible", "top");
                AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
                builder.addExtras(bundle);
                AdLoadRequest request = new AdLoadRequest(builder);
                frameLayout.addView(adView);
                adView.load(request);
                return;
            }
            // This BannerView serves only as the container that loadBannerAd measures and adds its
            // own banner into.
            BannerView bannerView = new BannerView(activity);
            frameLayout.addView(bannerView);
            loadBannerAd(activity, bannerView);
        }
    }

    static {
        AdLoadRequest.Builder builder = new AdLoadRequest.Builder();
        adRequest = new AdLoadRequest(builder);
    }
}
