// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. The event store.
package h5;

import android.util.Log;

public class r_2 {
    /** The store's default encoding. */
    public static final x4.b_2 u = new x4.b_2("proto");

    /** Records that count events of a log source were dropped for a reason. */
    public void a(int count, d5.c_2.a_2 reason, String logSource) {
        Log.i("EventStore", count + " events of " + logSource + " dropped: " + reason);
    }

    /** A step applied to a query's cursor. */
    public interface a_2 {
        Object apply(Object cursor);
    }

    /** A metadata entry: key and value. */
    public static class b_2 {
        public final String key;
        public final String value;

        public b_2(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
