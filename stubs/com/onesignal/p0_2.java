// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package com.onesignal;

import java.util.TimerTask;

/** A trigger that fires after a delay. */
public abstract class p0_2 extends TimerTask {
}
