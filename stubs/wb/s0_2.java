// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

import java.util.concurrent.Executor;

/** A coroutine dispatcher over an executor. */
public class s0_2 {
    public final Executor executor;

    public s0_2(Executor executor) {
        this.executor = executor;
    }
}
