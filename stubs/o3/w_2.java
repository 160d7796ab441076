// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package o3;

/** An image cache resource. */
public interface w_2 {
}
