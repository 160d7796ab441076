// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package f7;

import java.util.ArrayList;
import java.util.List;

/** The flags known to measurement. */
public class b0_2 {
    public static final List<Object> a_5 = new ArrayList<>();
}
