// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

/** The coroutine dispatchers. */
public class l0_2 {
    public static final cc.b_2 b = new cc.b_2();
}
