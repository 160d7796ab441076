// Stand-in for a kotlinx.coroutines flow internal under the name the first commit's copied
// library code uses (not public in the served library); only the members that code calls.
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.Continuation;

/** The flow operators the copied continuations resume: catchImpl (j) and first (q). */
public class z0_2 {
    public static Object j(Continuation<?> continuation, Object flow, Object collector) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object q(Object flow, Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
