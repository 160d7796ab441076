// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

/** States of a cancellable continuation. */
public class b_2 {
    public static final Object p = new l6.u1_2(3, "ACTIVE");
}
