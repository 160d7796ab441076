// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package encoding;

import java.io.File;

/** Writes a decoded resource to a cache file. */
public interface FileResourceEncoder {
    boolean encode(Object data, File file, EncodeOptions options);

    EncodeMode getEncodeMode(EncodeOptions options);
}
