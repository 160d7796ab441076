// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package b3;

/** String joining of the push SDK. */
public class SharedPrefsManager {
    public static String h(String prefix, String value) {
        return prefix + value;
    }
}
