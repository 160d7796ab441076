// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package coroutines.context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A coroutine context: a_2.a joins two elements. */
public class f_2 {
    public static class a_2 {
        public static List<Object> a(Object first, Object second) {
            return new ArrayList<>(Arrays.asList(first, second));
        }
    }
}
