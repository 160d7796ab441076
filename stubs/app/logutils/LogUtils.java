// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Log tags of the transport library.
package app.logutils;

public class LogUtils {
    public static String tag(String name) {
        return "TRuntime." + name;
    }
}
