// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package parsing;

import jsonreader.TokenReader;
import jsonreader.TokenReaderException;

/** Parses one JSON value, scaled. */
public interface JsonValueParser {
    Object parse(TokenReader reader, float scale) throws TokenReaderException;
}
