/*
 * Coroutine body that applies the language saved under "My_Language" in the "settings" preferences
 * to the InAppPurchase activity, and falls back to "en" when the value is empty or missing. create
 * builds a fresh instance bound to the same activity, and invoke creates one and runs
 * invokeSuspend at once. setApplicationLocale skips the coroutine machinery and runs the body
 * directly. The body never suspends, so each run finishes within one call.
 */
package app.listeners;

import kotlin.ResultKt;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.example.myapplication.activities.InAppPurchase;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.example.myapplication.activities.InAppPurchase$setlocle$1", f = "InAppPurchase.kt", l = {}, m = "invokeSuspend")
public final class SetLocaleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InAppPurchase activity;

    // Constructor
    public SetLocaleCoroutine(InAppPurchase activity, kotlin.coroutines.Continuation<? super SetLocaleCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.activity = activity;
    }

    // Create a new Coroutine
    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation) new SetLocaleCoroutine(this.activity, (kotlin.coroutines.Continuation) completion);
    }

    // Invoke the Coroutine
    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SetLocaleCoroutine) (kotlin.coroutines.Continuation) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /** Applies the saved language ("My_Language" in "settings", "en" when unset) right away. */
    public final void setApplicationLocale() {
        invokeSuspend(Unit.INSTANCE);
    }

    // Invoke the suspending function
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if obj is a failed Result, so a coroutine resumed with an error
        // does not change the locale.
        ResultKt.throwOnFailure(obj);
        InAppPurchase activity = this.activity;
        SharedPreferences prefs = activity.getSharedPreferences("settings", Context.MODE_PRIVATE);
        String string = prefs.getString("My_Language", "");
        if (Intrinsics.areEqual(string, "")) {
            string = "en";
        }
        // A stored "fr" gives Locale("fr"); both the JVM default locale and the base context's
        // resources are switched to it.
        Locale locale = new Locale(string);
        Locale.setDefault(locale);
        // A fresh Configuration carries only the new locale; updateConfiguration applies it to the
        // base context's resources along with their current display metrics.
        Configuration configuration = new Configuration();
        configuration.locale = locale;
        activity.getBaseContext().getResources().updateConfiguration(configuration, activity.getBaseContext().getResources().getDisplayMetrics());
        return Unit.INSTANCE;
    }
}
