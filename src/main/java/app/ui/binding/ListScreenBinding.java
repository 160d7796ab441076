/*
 * Keeps final references to a list screen's frame container, recycler list and action button,
 * assigned once in the constructor and read through public fields.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Container for list screen views.
 */
public final class ListScreenBinding {
    public final Button actionButton;
    public final FrameLayout container;
    public final RecyclerView list;

    public ListScreenBinding(ConstraintLayout parent, FrameLayout container, RecyclerView list, Button actionButton) {
        this.container = container;
        this.list = list;
        this.actionButton = actionButton;
    }
}
