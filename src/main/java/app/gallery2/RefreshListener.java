/*
 * Swipe-to-refresh handler for a StatusFragment: when a saved path is set it clears every
 * selection, hides the action bar and reloads statuses; the spinner is stopped in every case.
 */
package app.gallery2;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import models.FileItem;
import utils.PrefsUtils;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final StatusFragment fragment;

    public RefreshListener(StatusFragment frag) {
        fragment=frag;
    }

    @Override
    public void onRefresh() {
        if(!PrefsUtils.getSavedPath(fragment.getContext()).equals("")) {
            for(FileItem item : fragment.selectedItems){
                item.selected = false;
                fragment.images.contains(Boolean.FALSE);
            }
            // The redraw is skipped while no adapter exists.
            if(fragment.adapter != null)
                fragment.adapter.notifyDataSetChanged();
            // Flags are cleared before the list so each previously selected item is reached.
            fragment.selectedItems.clear();
            fragment.selectAllBox.setChecked(false);
            fragment.actionLayout.setVisibility(View.GONE);
            fragment.loadStatuses();
        }
        fragment.refreshLayout.setRefreshing(false);
    }
}
