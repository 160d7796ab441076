// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package androidx.lifecycle;

import kotlin.jvm.functions.Function1;

/** The lifecycle library's default initializer: it knows no ViewModel to build. */
public final class z_2 {
    public static final Function1<Object, Object> q = extras -> null;
}
