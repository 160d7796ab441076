// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package bc;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A dispatched continuation: its reusable-continuation state. */
public class g {
    private volatile Object state;
    public static final AtomicReferenceFieldUpdater<g, Object> w = AtomicReferenceFieldUpdater.newUpdater(g.class, Object.class, "state");
}
