/*
 * Shows a value as text, such as 42MB for 42, and as the progress bar's progress; as a Runnable it
 * is posted to the UI thread, which ProgressRunnable does in its loop.
 */
package app.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class MegabyteProgressUpdater implements Runnable {
    public final TextView textView;
    public final int progress;
    public final ProgressBar progressBar;

    public MegabyteProgressUpdater(TextView textView, int progress, ProgressBar progressBar) {
        this.textView = textView;
        this.progress = progress;
        this.progressBar = progressBar;
    }

    @Override
    public final void run() {
        this.textView.setText(this.progress + "MB");
        this.progressBar.setProgress(this.progress);
    }
}
