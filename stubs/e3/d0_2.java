// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package e3;

/** Parses one JSON value, scaled. */
public interface d0_2 {
    Object c(f3.c_2 reader, float scale) throws f3.b_2;
}
