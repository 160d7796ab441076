// Stand-in for a kotlinx.coroutines flow internal under the name the first commit's copied
// library code uses (not public in the served library); only the members that code calls.
package app.flow;

/** A flow that checks its collectors (base of SafeFlowImpl). */
public abstract class SafeFlow<T> {
}
