package app.callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery2.ChatFragment;

/** Pulling the chat list down reloads it from the database. */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ChatFragment fragment;

    public RefreshListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.onResume();
        fragment.binding.swipeRefresh.setRefreshing(false);
    }
}
