// Stand-in for a kotlinx.coroutines flow internal under the name the first commit's copied
// library code uses (not public in the served library); only the members that code calls.
package app.flow;

import kotlin.coroutines.Continuation;

/** A collector of a shared flow that is told when it subscribes. */
public class ShareCollector<T> {
    public Object onSubscription(Continuation<?> continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
