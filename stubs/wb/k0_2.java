// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

import java.util.concurrent.Executor;

/** An executor backed by a coroutine dispatcher. */
public abstract class k0_2 implements Executor {
}
