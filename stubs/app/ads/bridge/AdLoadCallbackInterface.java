// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.ads.bridge;

import android.os.IInterface;

/** The remote ad-load callback interface. */
public interface AdLoadCallbackInterface extends IInterface {
}
