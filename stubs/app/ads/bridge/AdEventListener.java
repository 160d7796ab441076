// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. The ads SDK's remote ad-event listener.
package app.ads.bridge;

import android.os.RemoteException;

public interface AdEventListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
