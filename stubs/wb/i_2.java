// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A cancellable continuation: its decision (u) and state (v) fields. */
public class i_2<T> {
    private volatile int decision;
    private volatile Object state;
    public static final AtomicIntegerFieldUpdater<i_2> u = AtomicIntegerFieldUpdater.newUpdater(i_2.class, "decision");
    public static final AtomicReferenceFieldUpdater<i_2, Object> v = AtomicReferenceFieldUpdater.newUpdater(i_2.class, Object.class, "state");
    public final int mode;
    public final Object delegate;

    public i_2(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    /** Detaches the continuation from its parent. */
    public void r() {
        v.set(this, null);
    }
}
