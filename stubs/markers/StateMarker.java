// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package markers;

/** A named state of a coroutine select. */
public class StateMarker {
    public final int kind;
    public final String name;

    public StateMarker(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
