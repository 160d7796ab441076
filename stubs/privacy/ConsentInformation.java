// Stand-in for the User Messaging Platform consent SDK (not served): the consent info update
// always succeeds and no consent form is available, so the app goes on without one.
package privacy;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentInfoListener onSuccess, InitErrorListener onFailure) {
        new Handler(Looper.getMainLooper()).post(onSuccess::onConsentInfoUpdateSuccess);
    }

    public boolean isAvailable() {
        return false;
    }

    public void loadConsentForm(Context context, FormLoadSuccessListener onSuccess, FormLoadFailureListener onFailure) {
        new Handler(Looper.getMainLooper()).post(() -> onFailure.onConsentFormLoadFailure(new FormFailure("No consent form available.")));
    }
}
