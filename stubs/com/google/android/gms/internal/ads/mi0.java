// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.android.gms.internal.ads;

/** Consumes a value. */
public interface mi0 {
    void e(Object value);
}
