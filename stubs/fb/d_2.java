// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package fb;

/** A continuation. */
public interface d_2<T> {
}
