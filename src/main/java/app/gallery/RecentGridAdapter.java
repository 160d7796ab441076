/*
 * Backs a grid of FileItem thumbnails sized from the screen width. Each cell has a play marker, a
 * selection checkbox, and a tap action that opens PreviewActivity. The checkbox writes straight
 * into the item's selected flag and then passes the whole list to the SelectionListener, so the
 * listener receives the full list rather than the change. getView inflates a fresh row on every
 * call.
 */
package app.gallery;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.example.myapplication.activities.PreviewActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;
import java.util.List;

import models.FileItem;
import utils.DialogUtils;

public final class RecentGridAdapter extends BaseAdapter {
    public static final int DEFAULT_INDEX = 0;
    public final Fragment fragment;
    public final LayoutInflater inflater;
    public final SelectionListener listener;
    public final List<FileItem> items;
    public final int screenWidth;

    public interface SelectionListener {
        void onSelectionChanged(List<FileItem> list);
    }

    public final long getItemId(int position) {
        return position;
    }

    /**
     * Returns the position boxed, not the FileItem.
     */
    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public final int getCount() {
        return this.items.size();
    }

    public RecentGridAdapter(Fragment fragment, ArrayList arrayList, SelectionListener selectionListener) {
        this.fragment = fragment;
        this.items = arrayList;
        // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) fragment.getActivity().getSystemService("layout_inflater");
        this.screenWidth = fragment.getResources().getDisplayMetrics().widthPixels;
        this.listener = selectionListener;
    }

    public final View getView(int position, View view, ViewGroup viewGroup) {
        View inflate = this.inflater.inflate(R.layout.row_recent, null);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.play);
        List<FileItem> list = this.items;
        if (!DialogUtils.findFiles(list.get(position).path).isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // cell size scaled from a 320px cell on a 1080px wide screen
        int size = (this.screenWidth * 320) / 1080;
        // Example: a 720 px wide screen gives 720*320/1080 = 213 px square cells. Multiplying
        // first keeps integer division from losing the scale.
        inflate.setLayoutParams(new AbsListView.LayoutParams(size, size));
        ImageView imageView2 = (ImageView) inflate.findViewById(R.id.gridImage);
        FragmentActivity activity = this.fragment.getActivity();
        Glide.with(activity).load(list.get(position).path).into(imageView2);
        CheckBox checkBox = (CheckBox) inflate.findViewById(R.id.checkbox);
        // The listener is set before setChecked below. If restoring a selected row changes the
        // box's state, the listener runs and notifies the SelectionListener during the bind.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override // android.widget.CompoundButton.OnCheckedChangeListener
            public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                RecentGridAdapter recentGridAdapter = RecentGridAdapter.this;
                // position is the captured getView argument, so each checkbox only ever updates
                // its own item.
                recentGridAdapter.items.get(position).selected = isChecked;
                if (recentGridAdapter.listener != null) {
                    recentGridAdapter.listener.onSelectionChanged(recentGridAdapter.items);
                }
            }
        });
        if (list.get(position).selected) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        inflate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View clickedView) {
                Log.e("click", "click");
                RecentGridAdapter recentGridAdapter = RecentGridAdapter.this;
                Intent intent = new Intent(recentGridAdapter.fragment.getActivity(), PreviewActivity.class);
                // The cast needs items to be an ArrayList at runtime, which the constructor
                // guarantees. Each FileItem must also be Parcelable to go into the Intent.
                intent.putParcelableArrayListExtra("images", (ArrayList) recentGridAdapter.items);
                intent.putExtra("position", position);
                intent.putExtra("statusdownload", "");
                // The result returns to the fragment's onActivityResult under request code 10.
                recentGridAdapter.fragment.startActivityForResult(intent, 10);
            }
        });
        return inflate;
    }
}
