// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package jsonreader;

/** Reads JSON tokens: kinds 1 (array), 3 (object), 7 (number). */
public interface TokenReader {
    int peekToken() throws TokenReaderException;

    double nextDouble() throws TokenReaderException;

    boolean hasNext() throws TokenReaderException;

    void skipValue() throws TokenReaderException;

    void beginArray() throws TokenReaderException;

    void endArray() throws TokenReaderException;
}
