// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.google.android.gms.internal.measurement;

/** A measurement flag value. */
public class ba_2 {
    private final Object value;

    public ba_2(Object value) {
        this.value = value;
    }

    public Object x() {
        return value;
    }

    public Object u() {
        return value;
    }
}
