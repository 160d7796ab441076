// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package flags;

import java.util.HashMap;
import java.util.Map;

/** The measurement flags known by name. */
public class FlagDefinitions {
    public static final Map<String, Object> definitions = new HashMap<>();
}
