// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

import bc.d_2;

/** Makes a coroutine scope from a context. */
public class b0_2 {
    public static d_2 a(Object context) {
        return new d_2(context);
    }
}
