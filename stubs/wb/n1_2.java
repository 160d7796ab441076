// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

/** A supervisor job with an optional parent. */
public class n1_2 {
    public final Object parent;

    public n1_2(Object parent) {
        this.parent = parent;
    }
}
