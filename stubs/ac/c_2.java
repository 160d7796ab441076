// Stand-in for a kotlinx.coroutines flow internal under the name the first commit's copied
// library code uses (not public in the served library); only the members that code calls.
package ac;

/** A slot of a shared flow that a collector takes. */
public abstract class c_2 {
    /** Takes the slot for the owner; false when it is taken already. */
    public abstract boolean a(Object owner);
}
