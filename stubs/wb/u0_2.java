// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

/** The incomplete state a box wraps. */
public class u0_2 {
}
