// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. A deferred analytics logger: events go to the logger a; handlers wait on the provider b.
package g9;

import java.util.ArrayList;
import java.util.List;

public class b_2 {
    public i9.a_2 a;
    public j9.b_2 b;
    public final List<j9.a_2> c = new ArrayList<>();
}
