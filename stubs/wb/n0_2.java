// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package wb;

/** The empty state of a job: active or not. */
public class n0_2 {
    public final boolean active;

    public n0_2(boolean active) {
        this.active = active;
    }
}
