// Stand-in for a kotlinx.coroutines flow internal under the name the first commit's copied
// library code uses (not public in the served library); only the members that code calls.
package app.flow;

/** The state flow that owns a slot. */
public class StateFlowOwner {
}
