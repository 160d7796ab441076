/*
 * Bundles the views MediaFragment uses; MediaFragment builds it by hand from view ids.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of fragment_media: the tab row (an edge, Images, Videos), the refreshable grid and
 * the empty state.
 */
public final class MediaFragmentBinding {
    public final LinearLayout rootView;
    public final TextView firstTab;
    public final TextView imagesTab;
    public final TextView lastTab;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView recycler;
    public final TextView emptyView;

    /**
     * Three TextViews come first and emptyView last. A call must follow this order, since swapping
     * two TextViews would still compile.
     */
    public MediaFragmentBinding(LinearLayout rootView, TextView firstTab, TextView imagesTab, TextView lastTab,
            SwipeRefreshLayout swipeRefresh, RecyclerView recycler, TextView emptyView) {
        this.rootView = rootView;
        this.firstTab = firstTab;
        this.imagesTab = imagesTab;
        this.lastTab = lastTab;
        this.swipeRefresh = swipeRefresh;
        this.recycler = recycler;
        this.emptyView = emptyView;
    }
}
