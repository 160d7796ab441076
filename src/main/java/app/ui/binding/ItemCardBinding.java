package app.ui.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * View holder for a card item with a title label and a card view.
 */
public final class ItemCardBinding {
    public final MaterialCardView cardView;
    public final TextView titleView;

    /**
     * The parent layout is not stored; only the card and its title are kept.
     */
    public ItemCardBinding(ConstraintLayout parent, TextView titleView, MaterialCardView cardView) {
        this.cardView = cardView;
        this.titleView = titleView;
    }
}
