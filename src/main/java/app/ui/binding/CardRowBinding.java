/*
 * Keeps final references to a card view and its title and description text views, each assigned
 * once in the constructor and read through public fields.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * View holder for a card row with title and description text.
 */
public final class CardRowBinding {
    public final MaterialCardView cardView;
    public final TextView descriptionText;
    public final TextView titleText;

    /**
     * titleText comes before descriptionText in the argument list.
     */
    public CardRowBinding(ConstraintLayout parent, MaterialCardView cardView, TextView titleText, TextView descriptionText) {
        this.cardView = cardView;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
