/*
 * Backs a grid of saved status files with a BaseAdapter, reusing a recycled cell view when the
 * grid offers one. Each cell is a square scaled from the screen width and shows a Glide thumbnail.
 * A play icon appears for files whose name suggests a video. Each cell also carries a checkbox
 * wired to StatusCheckedChangeListener, so checking it updates that FileItem and notifies the
 * listener from the constructor.
 */
package app.gallery;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import models.FileItem;

public final class StatusGridAdapter extends BaseAdapter {
    public final Context context;
    public final Fragment fragment;
    /**
     * Despite its name, holds the full display width in pixels, read once at construction.
     */
    public final int columnWidth;
    public final LayoutInflater inflater;
    public final OnSelectionChangedListener listener;
    public final List<FileItem> items;

    public interface OnSelectionChangedListener {
        void onSelectionChanged(List<FileItem> fileItemList);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Item ids are just positions, so they are not stable when the list changes.
        return position;
    }

    public StatusGridAdapter(Fragment fragment, ArrayList<FileItem> arrayList, OnSelectionChangedListener onSelectionChangedListener) {
        this.fragment = fragment;
        Context context = fragment.requireContext();
        this.context = context;
        this.items = arrayList;
        this.inflater = LayoutInflater.from(context);
        Resources resources = context.getResources();
        this.columnWidth = resources.getDisplayMetrics().widthPixels;
        this.listener = onSelectionChangedListener;
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        View listViewItem = view;
        if (listViewItem == null) {
            listViewItem = this.inflater.inflate(R.layout.row_my_status, parent, false);
        }
        ImageView play_btn = (ImageView) listViewItem.findViewById(R.id.play);
        String fileType = URLConnection.guessContentTypeFromName(this.items.get(position).path);
        // The type is guessed from the file name's extension only; an unknown extension yields
        // null and counts as not a video.
        boolean isVideo = fileType != null && fileType.startsWith("video");
        // 0 is View.VISIBLE and 8 is View.GONE.
        play_btn.setVisibility(isVideo ? 0 : 8);
        // Scales 320 px per 1080 px of screen width: a 1080 px screen gives 320, and a 720 px
        // screen gives 213 after integer division.
        int itemWidth = (this.columnWidth * 320) / 1080;
        // A reused cell keeps its own params object: the grid stores its flags in it.
        ViewGroup.LayoutParams params = listViewItem.getLayoutParams();
        if (params == null) {
            listViewItem.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemWidth));
        } else {
            params.width = params.height = itemWidth;
        }
        ImageView imageView = (ImageView) listViewItem.findViewById(R.id.gridImageVideo);
        Context context = this.context;
        RequestManager requestManager = Glide.with(context);
        String path = this.items.get(position).path;
        requestManager.load(path).into(imageView);
        CheckBox checkBox = (CheckBox) listViewItem.findViewById(R.id.checkbox);
        // The new listener is attached before setChecked on purpose. On a reused cell the old
        // listener still holds its earlier position, so setting the state first would write this
        // item's flag into that other item. In this order, a state change writes the same value
        // back and only notifies the listener again.
        checkBox.setOnCheckedChangeListener(new StatusCheckedChangeListener(this, position));
        checkBox.setChecked(this.items.get(position).selected);
        listViewItem.setOnClickListener(new SavedStatusClickListener(this, position));
        return listViewItem;
    }
}
