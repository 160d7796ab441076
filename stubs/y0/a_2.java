// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package y0;

/** The data store migrations: none. */
public class a_2 {
    public static final a_2 q = new a_2();
}
