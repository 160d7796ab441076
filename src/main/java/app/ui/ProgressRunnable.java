/*
 * Animates a progress bar and its MB label from 1 up to a maximum, sleeping between steps, so it
 * has to run on a background thread while each view update is posted through the activity's
 * runOnUiThread.
 */
package app.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.myapplication.MainActivity;

public final class ProgressRunnable implements Runnable {
    public final MainActivity activity;
    public final boolean indeterminate;
    public final int max;
    public final ProgressBar progressBar;
    public final TextView progressView;

    /**
     * i becomes the final value shown; the bar's own maximum is left as it is.
     */
    public ProgressRunnable(MainActivity activity, TextView textView, int i, ProgressBar progressBar) {
        this.activity = activity;
        this.indeterminate = false;
        this.progressView = textView;
        this.max = i;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        // Fails with NullPointerException right away if activity is null.
        mainActivity.getClass();
        boolean z = this.indeterminate;
        TextView textView = this.progressView;
        int i = this.max;
        ProgressBar progressBar = this.progressBar;
        if (z) {
            mainActivity.runOnUiThread(new ProgressTextUpdater(textView, i, progressBar));
            return;
        }
        int i2 = 0;
        // Steps from 1 through max, 65 ms apart, so a max of 100 takes about 6.5 seconds. An
        // interrupt ends the loop and stays set on the thread.
        while (i2 < i) {
            i2++;
            mainActivity.runOnUiThread(new MegabyteProgressUpdater(textView, i2, progressBar));
            try {
                Thread.sleep(65L);
            } catch (InterruptedException e) {
                e.printStackTrace();
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
