// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. A deferred value that is not there yet: handlers are kept until it is.
package j9;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements b_2 {
    public final List<a_2> waiting = new ArrayList<>();

    @Override
    public void h(a_2 handler) {
        waiting.add(handler);
    }
}
