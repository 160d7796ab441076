// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package androidx.work.impl.background.systemalarm;

import android.content.Context;
import android.content.Intent;

/** WorkManager's alarm commands: the intent that reports a work item's delay is met. */
public final class a_2 {
    public static Intent a(Context context, String workSpecId) {
        return new Intent(context, SystemAlarmService.class).setAction("ACTION_DELAY_MET").putExtra("KEY_WORKSPEC_ID", workSpecId);
    }
}
