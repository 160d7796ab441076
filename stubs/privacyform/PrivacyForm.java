// Stand-in for the consent SDK's form (not served). The stand-in SDK never loads one; these are
// the fields the app's show code touches.
package privacyform;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class PrivacyForm {
    public final AtomicBoolean showCalled = new AtomicBoolean();
    public boolean optionsLoading;
    public Application application;
    public final AtomicReference<Object> lifecycleCallbacks = new AtomicReference<>();
    public final Presenter presenter = new Presenter();
    public FormView formView;
    public final AtomicReference<Object> dismissListener = new AtomicReference<>();
    public Dialog dialog;

    public static class Presenter {
        public android.app.Activity activity;
    }

    public static class FormView extends WebView {
        public FormView(Context context) {
            super(context);
        }

        public void sendEvent(String event, String args) {
        }
    }
}
