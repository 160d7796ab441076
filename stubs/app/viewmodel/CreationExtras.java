// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

/** Extra values handed to a ViewModel factory (lifecycle's CreationExtras). */
public abstract class CreationExtras {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public static final class Empty extends CreationExtras {
        public static final Empty INSTANCE = new Empty();
    }
}
