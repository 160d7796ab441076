/*
 * Opens the media viewer screen for the tapped media row. The path and the adapter's isStatus flag
 * travel both as intent extras and in shared preferences, and the holder's current adapter
 * position is added as well. An index past the end of the list, possible once the list shrinks
 * after binding, makes the tap do nothing.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;


import com.example.myapplication.activities.MediaActivity;

import java.util.ArrayList;

import models.MediaItem;
import helpers.SharedPrefsManager;

public final class MediaItemClickListener implements View.OnClickListener {
    public final int position;
    public final MediaAdapter owner;
    public final MediaAdapter.MediaViewHolder holder;

    public MediaItemClickListener(int position, MediaAdapter owner, MediaAdapter.MediaViewHolder holder) {
        this.position = position;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter adapter = owner;
        MediaAdapter.MediaViewHolder holder = this.holder;
        ArrayList<MediaItem> arrayList = adapter.mediaList;
        // The captured index picks the path, while the position extra below is the holder's live
        // position; the two differ if rows moved since the bind.
        if (this.position < arrayList.size()) {
            Activity activity = adapter.activity;
            Intent intent = new Intent(activity, MediaActivity.class);
            intent.putExtra("mediaPath", arrayList.get(this.position).path);
            SharedPrefsManager.getInstance(activity).putString("mediaPath", arrayList.get(this.position).path);
            boolean isStatus = adapter.isStatus;
            SharedPrefsManager.getInstance(activity).putBoolean("isStatus", isStatus);
            // -1 when the holder is not attached. The key is spelled "postion", and readers
            // must use that exact spelling.
            intent.putExtra("postion", holder.getAbsoluteAdapterPosition());
            intent.putExtra("isStatus", isStatus);
            activity.startActivity(intent);
        }
    }
}
