// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.options;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Something that contributes to a disk cache key. */
public interface CacheKey {
    Charset CHARSET = Charset.forName("UTF-8");

    void updateDiskCacheKey(MessageDigest messageDigest);
}
