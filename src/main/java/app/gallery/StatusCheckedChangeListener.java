/*
 * Writes a status checkbox's new state into the FileItem at the index captured when its grid cell
 * was bound. It then hands the whole item list to the adapter's selection listener, if one was
 * given. The listener gets the full list rather than the changed item, so it must scan the
 * selected flags itself.
 */
package app.gallery;

import android.widget.CompoundButton;

import java.util.List;

import models.FileItem;

public final class StatusCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final StatusGridAdapter adapter;
    public final int position;

    public StatusCheckedChangeListener(StatusGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        StatusGridAdapter statusAdapter = this.adapter;
        final List<FileItem> arrayList = statusAdapter.items;
        arrayList.get(this.position).selected = isChecked;
        StatusGridAdapter.OnSelectionChangedListener onSelectionChangedListener = statusAdapter.listener;
        if (onSelectionChangedListener != null) {
            onSelectionChangedListener.onSelectionChanged(arrayList);
        }
    }
}
