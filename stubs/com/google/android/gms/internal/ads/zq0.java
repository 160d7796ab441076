// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.android.gms.internal.ads;

/** A tagged ads-SDK helper. */
public class zq0 {
    public final int kind;

    public zq0(int kind) {
        this.kind = kind;
    }
}
