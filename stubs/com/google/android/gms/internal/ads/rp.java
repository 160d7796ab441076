// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.android.gms.internal.ads;

/** A tagged ads-SDK helper. */
public class rp {
    public final int kind;

    public rp(int kind) {
        this.kind = kind;
    }
}
