package app.utils;

import android.content.Context;

import app.ui.CommonUtilsKt;

/** Whether an interstitial may be tried before an action. */
public final class AdGate {
    public static final class Helper {
        /** Only online: offline, loading an ad would only delay the action. */
        public static boolean canShow(Context context) {
            return CommonUtilsKt.isNetworkAvailable(context);
        }
    }
}
