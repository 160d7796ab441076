// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

/** The measurement flags in force. */
public class z9_2 {
    public static final Supplier<Object> q = () -> new ba_2(Boolean.FALSE);
}
