// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package l6;

/** A named marker state. */
public class u1_2 {
    public final int kind;
    public final String name;

    public u1_2(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return "<" + name + ">";
    }
}
