// Stand-in for a kotlinx.coroutines flow internal under the name the first commit's copied
// library code uses (not public in the served library); only the members that code calls.
package app.util;

/** The NULL marker of the copied flow code (a slot that holds no value yet). */
public class SlotMarkers {
    public static final Object EMPTY = new Object();
}
