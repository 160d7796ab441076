// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package f3;

import java.io.IOException;

/** A malformed JSON stream. */
public class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }
}
