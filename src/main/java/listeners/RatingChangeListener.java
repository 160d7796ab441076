package listeners;

import android.widget.RatingBar;

import app.ui.binding.RatingRowBinding;

/** The exit dialog's rate button only works once at least one star is given. */
public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final RatingRowBinding binding;

    public RatingChangeListener(RatingRowBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        binding.button.setEnabled(rating > 0);
    }
}
