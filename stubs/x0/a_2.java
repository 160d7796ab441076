// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package x0;

/** Replaces a corrupted data store file. */
public class a_2 {
}
