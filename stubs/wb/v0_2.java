// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

/** Boxes an incomplete state. */
public class v0_2 {
    public final u0_2 a;

    public v0_2(u0_2 state) {
        this.a = state;
    }
}
