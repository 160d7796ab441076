// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package a;

/** An error handler that ignores errors. */
public class a_2 {
}
