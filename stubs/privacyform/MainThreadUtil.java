// Stand-in for the consent SDK's main-thread handler.
package privacyform;

import android.os.Handler;
import android.os.Looper;

public class MainThreadUtil {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
