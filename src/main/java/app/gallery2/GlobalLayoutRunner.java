/*
 * Runs the onLayout action on the first global layout after registration, then removes itself from
 * the RecyclerView's observer so later layouts skip it. The caller must add it to that observer.
 */
package app.gallery2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

public final class GlobalLayoutRunner implements ViewTreeObserver.OnGlobalLayoutListener {
    public final Function0<Unit> onLayout = MediaFragment.NoOpAction.INSTANCE;
    public final RecyclerView recyclerView;

    @Override
    public final void onGlobalLayout() {
        onLayout.invoke();
        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public GlobalLayoutRunner(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
