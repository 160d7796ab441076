// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. A thread factory's priority and strict-mode policy.
package app.threading;

import android.os.StrictMode;

public class ThreadSettings {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadSettings(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
