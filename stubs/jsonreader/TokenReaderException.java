// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package jsonreader;

import java.io.IOException;

/** A malformed token stream. */
public class TokenReaderException extends IOException {
    public TokenReaderException(String message) {
        super(message);
    }
}
