// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package tokens;

/** Names of the JSON token kinds. */
public class TokenNames {
    private static final String[] NAMES = {"NONE", "BEGIN_ARRAY", "END_ARRAY", "BEGIN_OBJECT", "END_OBJECT", "NAME", "STRING", "NUMBER", "BOOLEAN", "NULL", "END_DOCUMENT"};

    public static String nameOf(int token) {
        return token >= 0 && token < NAMES.length ? NAMES[token] : String.valueOf(token);
    }
}
