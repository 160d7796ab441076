// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package x5;

/** A marker of the image library. */
public interface c_2 {
}
