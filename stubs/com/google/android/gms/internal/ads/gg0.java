// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.android.gms.internal.ads;

/** Something to release. */
public interface gg0 {
    void p();
}
