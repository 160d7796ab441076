// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package m3;

/** Decode options. */
public class h_2 {
}
