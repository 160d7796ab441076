// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. The ads SDK's log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class j20 {
    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
