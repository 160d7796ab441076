/*
 * Sets the text view to the value followed by MB and the progress bar to the same value;
 * ProgressRunnable posts it to the UI thread in its indeterminate branch.
 */
package app.ui;

import android.widget.ProgressBar;
import android.widget.TextView;

public final class ProgressTextUpdater implements Runnable {
    public final TextView textView;
    public final int progress;
    public final ProgressBar progressBar;

    public ProgressTextUpdater(TextView textView, int progress, ProgressBar progressBar) {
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
