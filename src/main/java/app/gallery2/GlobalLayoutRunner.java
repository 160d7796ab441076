package app.gallery2;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Runs the action after a layout pass, then unregisters itself so later layouts do not repeat it.
 */
public final class GlobalLayoutRunner implements ViewTreeObserver.OnGlobalLayoutListener {
    public final nb.a_2<db.h_2> onLayout = MediaFragment.NoOpAction.INSTANCE;
    public final RecyclerView recyclerView;

    @Override
    public final void onGlobalLayout() {
        onLayout.b();
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public GlobalLayoutRunner(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
