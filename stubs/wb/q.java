// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

/** A completed continuation with its cancel handler d. */
public class q {
    public Object d;
}
