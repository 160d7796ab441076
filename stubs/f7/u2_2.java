// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package f7;

/** Supplies a flag value. */
public interface u2_2 {
    Object a_7();
}
