package listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import app.ui.binding.RatingRowBinding;
import com.example.myapplication.MainActivity;

/**
 * Four or five stars open the app's store page, fewer thank the user. Either way the "rating"
 * flag is set, so the stars stay hidden from then on.
 */
public final class RateClickListener implements View.OnClickListener {
    public final SharedPreferences prefs;
    public final RatingRowBinding binding;
    public final MainActivity activity;
    public final Dialog dialog;

    public RateClickListener(SharedPreferences prefs, RatingRowBinding binding, MainActivity activity, Dialog dialog) {
        this.prefs = prefs;
        this.binding = binding;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (binding.ratingBar.getRating() >= 4) {
            Uri page = Uri.parse("market://details?id=" + activity.getPackageName());
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, page));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity, "No store app found.", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, "Thanks for your feedback!", Toast.LENGTH_SHORT).show();
        }
        prefs.edit().putBoolean("rating", true).apply();
        dialog.dismiss();
    }
}
