// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package bc;

/** A coroutine scope. */
public class d_2 {
    public final Object context;

    public d_2(Object context) {
        this.context = context;
    }
}
