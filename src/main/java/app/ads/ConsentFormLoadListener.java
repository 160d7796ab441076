/*
 * Presents a loaded privacy form over the controller's activity. Showing is allowed only on the
 * main thread and only once per form. Before showing, the form is tied to the activity's lifecycle
 * and given a dismiss listener bound to the same ConsentState. Once the form is visible, an event
 * tells it that its message is on screen.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.example.myapplication.activities.SplashActivity;
import privacy.FormLoadSuccessListener;
import privacyform.ConsentErrorInfo;
import privacyform.FormLifecycleCallbacks;
import privacyform.MainThreadUtil;
import privacyform.PrivacyForm;

/**
 * Shows the loaded consent form in a full-screen, non-cancelable dialog. Any show error goes to
 * ConsentFormDismissListener as a dismissal.
 */
public final class ConsentFormLoadListener implements FormLoadSuccessListener {
    public final ConsentState controller;

    public ConsentFormLoadListener(ConsentState controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentFormLoadSuccess(PrivacyForm form) {
        Log.e(((SplashActivity.ConsentHandler) this.controller.consentController).splashActivity.TAG, "onConsentFormLoadSuccess: ");
        Log.d("consentControllerTAG", "onConsentFormLoadSuccess");
        Log.e(((SplashActivity.ConsentHandler) this.controller.consentController).splashActivity.TAG, "onRequestShowConsentForm: ");
        Log.d("consentControllerTAG", "onRequestShowConsentForm");
        ConsentFormDismissListener dismissListener = new ConsentFormDismissListener(this.controller);
        Handler handler = MainThreadUtil.handler;
        // Off the main thread the method throws IllegalStateException instead of showing anything.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // compareAndSet flips showCalled only on the first call, so a later call gets error
            // code 3, with a message that depends on whether an options form is loading.
            ConsentErrorInfo error = !form.showCalled.compareAndSet(false, true) ? new ConsentErrorInfo(3, form.optionsLoading ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.") : null;
            if (error == null) {
                Activity activity = this.controller.activity;
                FormLifecycleCallbacks lifecycleCallbacks = new FormLifecycleCallbacks(form, activity);
                // Registering with the application lets the form follow this activity's lifecycle;
                // the same callbacks object is also kept on the form.
                form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                form.lifecycleCallbacks.set(lifecycleCallbacks);
                form.presenter.activity = activity;
                Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.setContentView(form.formView);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
                    // The dismiss listener is set before show, so a dismissal right after showing
                    // still reaches it.
                    form.dismissListener.set(dismissListener);
                    dialog.show();
                    form.dialog = dialog;
                    // Sent only after the dialog is showing and stored on the form.
                    form.formView.sendEvent("UMP_messagePresented", "");
                    return;
                }
                // Reached only when the dialog has no window, with the same error code 3 as a
                // repeated show.
                error = new ConsentErrorInfo(3, "Activity with null windows is passed in.");
            }
            dismissListener.onFormDismissed(error.toFormFailure());
            return;
        }
        throw new IllegalStateException("Method must be call on main thread.");
    }
}
