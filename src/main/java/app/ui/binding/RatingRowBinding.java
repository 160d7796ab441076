/*
 * Keeps final references to a rating row's linear container, button and rating bar, assigned once
 * in the constructor and read through public fields.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View holder for a rating row with rating bar and action buttons.
 */
public final class RatingRowBinding {
    public final Button button;
    public final LinearLayout container;
    public final RatingBar ratingBar;

    /**
     * The button field is bound from the fifth argument, so argument order matters.
     */
    public RatingRowBinding(ConstraintLayout parent, Button actionButton, Button secondaryButton,
            LinearLayout container, Button button, RatingBar ratingBar) {
        this.container = container;
        this.button = button;
        this.ratingBar = ratingBar;
    }
}
