/*
 * Runs the app's start-up by hand under Robolectric. It builds the activity from the package
 * manager's launch intent, then keeps building whatever activity the previous one started until
 * none is queued. Finally it draws the front activity's decor view into a bitmap and writes it out
 * as a PNG. Each build idles the main looper, so starts queued by posted work are also followed.
 */
package com.example.myapplication;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app here (README): launches the manifest's launcher activity under Robolectric,
 * follows the activities the app starts on its own, then prints the screen in front and saves a
 * screenshot of it to target/app-start.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Activity current = start(launch);
        // getNextStartedActivity removes the intent it returns, so each started intent is built
        // once, and the loop ends when the last activity starts nothing further.
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            current = start(next);
        }
        View decor = current.getWindow().getDecorView();
        // The decor's size comes from the qualifiers in the config: 360dp by 640dp at xhdpi (2x)
        // gives 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen in front: " + current.getClass().getName() + " (screenshot " + png + ")");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here, because getComponent() is dereferenced both for this
        // log line and for the class lookup.
        System.out.println("Started: " + intent.getComponent().getClassName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Idling runs the work the activity posted during setup, which is where it may queue the
        // next start.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
