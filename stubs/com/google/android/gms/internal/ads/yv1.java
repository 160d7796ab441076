// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.android.gms.internal.ads;

import java.util.logging.Logger;

/** Crypto-library checks: whether only FIPS algorithms are allowed (never here). */
public class yv1 {
    public static final Logger a = Logger.getLogger("TinkFipsUtil");

    public static boolean a() {
        return false;
    }
}
