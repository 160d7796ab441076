// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package bc;

import l6.u1_2;

/** Markers of dispatched continuations. */
public class h_2 {
    public static final u1_2 q = new u1_2(3, "REUSABLE_CLAIMED");
}
