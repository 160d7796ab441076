/*
 * Fills a grid of recovered media files in a RecyclerView from a shared list of MediaItem. Images
 * load through Glide with centre cropping. Non-image items whose path ends in .mp4, .avi, .mkv or
 * .gif get a Glide thumbnail and the play icon; other non-image items show a fixed file icon with
 * a length read from the file's metadata. Rows bound without error get a MediaItemClickListener,
 * which reads the activity, list and isStatus back from this adapter. An OutOfMemoryError during a
 * bind is caught and reported with a toast instead of ending the app.
 */
package app.gallery;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import models.MediaItem;

public final class MediaAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    /**
     * The only constructor sets this to false, so the duration branch below runs for those items
     * and viewers are told the items are not statuses.
     */
    public final boolean isStatus;
    public final ArrayList<MediaItem> mediaList;

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout durationLayout;
        public final TextView durationView;
        public final ImageView playIconView;
        public final ImageView thumbnailView;

        public MediaViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.itemimage);
            this.thumbnailView = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.play);
            this.playIconView = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.item_length_text);
            this.durationView = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.item_length_ll);
            this.durationLayout = (LinearLayout) findViewById4;
        }
    }

    @Override
    public final int getItemCount() {
        return this.mediaList.size();
    }

    /**
     * Keeps the caller's list itself, so later changes to it show after a notify call.
     */
    public MediaAdapter(FragmentActivity fragmentActivity, ArrayList arrayList) {
        this.activity = fragmentActivity;
        this.mediaList = arrayList;
        this.isStatus = false;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MediaViewHolder holder = (MediaViewHolder) viewHolder;
        Activity activity = this.activity;
        ArrayList<MediaItem> mediaList = this.mediaList;
        try {
            // A position past the end of the list leaves the row as it was and attaches no
            // listener.
            if (i >= mediaList.size()) {
                return;
            }
            if (!mediaList.get(i).isImage) {
                if (!mediaList.get(i).path.endsWith(".mp4") && !mediaList.get(i).path.endsWith(".avi") && !mediaList.get(i).path.endsWith(".mkv") && !mediaList.get(i).path.endsWith(".gif")) {
                    if (!this.isStatus) {
                        holder.durationLayout.setVisibility(View.VISIBLE);
                        holder.playIconView.setVisibility(View.GONE);
                        // The path is read as a URI: its path part names the file whose existence
                        // is checked, and the full string is handed to the metadata reader.
                        File mediaFile = new File(Uri.parse(mediaList.get(i).path).getPath());
                        Uri mp4Uri = Uri.parse(mediaList.get(i).path);
                        // Stays 0, shown as 0:00, when the file is missing, the metadata has no
                        // duration, or the duration text is not a number.
                        long videoDurationInSeconds = 0;
                        if (mediaFile.exists()) {
                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try {
                                retriever.setDataSource(activity, mp4Uri);
                                // key 9 is the duration in milliseconds
                                String duration = retriever.extractMetadata(9);
                                if (duration != null) {
                                    Long x = StringsKt.toLongOrNull(duration);
                                    if (x != null) {
                                        videoDurationInSeconds = x.longValue();
                                    }
                                }
                            } catch (Exception e) {
                            } finally {
                                // Released in finally so the retriever is freed even when reading
                                // fails; errors from release itself are ignored.
                                try {
                                    retriever.release();
                                } catch (Exception e) {
                                }
                            }
                        }
                        // Milliseconds are cut to whole seconds first; for example 125400 ms
                        // becomes 125 s and shows as 2:05.
                        holder.durationView.setText(formatDuration(videoDurationInSeconds / 1000));
                        holder.thumbnailView.setImageResource(R.drawable.ic_baseline_audio_file_24);
                    }
                } else {
                    RequestManager requestManager = Glide.with(activity);
                    String videoPath = mediaList.get(i).path;
                    requestManager.load(videoPath).into(holder.thumbnailView);
                    holder.playIconView.setVisibility(View.VISIBLE);
                    holder.durationLayout.setVisibility(View.GONE);
                }
            } else {
                RequestManager requestManager = Glide.with(activity);
                String userObj = mediaList.get(i).path;
                requestManager.load(userObj).centerCrop().into(holder.thumbnailView);
                holder.playIconView.setVisibility(View.GONE);
                holder.durationLayout.setVisibility(View.GONE);
            }
            // Attached for every in-range row whatever its type, once the branches above finish.
            holder.itemView.setOnClickListener(new MediaItemClickListener(i, this, holder));
        } catch (OutOfMemoryError e) {
            Toast.makeText(activity, "Not Enough Memory", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.media_item_list, parent, false);
        return new MediaViewHolder(inflate);
    }

    /**
     * Folds hours into minutes: 3725 seconds gives hours 1, minutes 2 and seconds 5, so the text
     * is 62:05. Hours are taken modulo 24 first, so whole days drop out of the result.
     */
    public static String formatDuration(long seconds) {
        long hours = (seconds / 3600) % 24;
        long minutes = (seconds / 60) % 60;
        long secs = seconds % 60;
        String format = String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf((hours * 60) + minutes), Long.valueOf(secs)}, 2));
        return format;
    }
}
