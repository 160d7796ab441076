// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.reader;

import java.nio.charset.Charset;

/** The charsets of the disk cache journal. */
public final class TextEncodings {
    public static final Charset DEFAULT = Charset.forName("US-ASCII");
}
