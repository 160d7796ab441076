/*
 * Shows media files in a RecyclerView and picks each row's look from the file extension. Images
 * are shown directly; video types get a decoded frame and a play button; audio types get a fixed
 * icon and a play button. A not-found image is shown when the path exists neither as a document
 * URI nor as a file. Each bind also writes the detected kind to the static
 * MediaActivity.savedPath, so that field holds the kind of the last row bound. A
 * VideoPlayClickListener on the play button plays the file inside the row's own VideoView.
 */
package app.gallery;

import androidx.documentfile.provider.DocumentFile;

import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activities.MediaActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import models.MediaItem;

public final class MediaListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final ArrayList<MediaItem> mediaItems;

    /**
     * playButton is null when the inflated layout has no btn_play view, which is why every use of
     * it is null-checked.
     */
    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        public final View rootView;
        public final ImageView imageView;
        public final ImageView playButton;
        public final VideoView videoView;

        public MediaViewHolder(View view) {
            super(view);
            this.rootView = view;
            this.imageView = (ImageView) view.findViewById(R.id.imageViewMain);
            this.playButton = (ImageView) view.findViewById(R.id.btn_play);
            View findViewById = view.findViewById(R.id.video);
            this.videoView = (VideoView) findViewById;
        }
    }

    public final int getItemCount() {
        return this.mediaItems.size();
    }

    public MediaListAdapter(Activity activity, ArrayList<MediaItem> arrayList) {
        this.activity = activity;
        this.mediaItems = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item, parent, false);
        return new MediaViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaViewHolder mediaViewHolder = (MediaViewHolder) viewHolder;
        String uri = this.mediaItems.get(position).path;
        Uri parsedUri = Uri.parse(uri);
        Activity activity = this.activity;
        // The path is tried first as a document URI; only if that does not exist is it tried as a
        // plain filesystem path.
        boolean exists = DocumentFile.fromSingleUri(activity, parsedUri).exists();
        StringBuilder sb = new StringBuilder();
        sb.append("" + uri);
        Log.d("wedsccr--path-54", sb.toString());
        if (exists || new File(uri).exists()) {
            ImageView imageView = mediaViewHolder.imageView;
            View view = mediaViewHolder.videoView;
            ImageView playButton = mediaViewHolder.playButton;
            // The extension tests are case-sensitive. A path that matches none of the three groups
            // leaves the row's views as the recycled holder had them.
            if (uri.endsWith(".jpg") || uri.endsWith(".jpeg") || uri.endsWith(".png")) {
                imageView.setImageURI(Uri.parse(uri));
                imageView.setVisibility(View.VISIBLE);
                view.setVisibility(View.GONE);
                if (playButton != null) {
                    playButton.setVisibility(View.GONE);
                }
                MediaActivity.savedPath = "image";
            } else if (uri.endsWith(".mp4") || uri.endsWith(".mkv") || uri.endsWith(".gif")) {
                imageView.setVisibility(View.VISIBLE);
                if (playButton != null) {
                    playButton.setVisibility(View.VISIBLE);
                }
                MediaActivity.savedPath = "video";
                // With no argument, getFrameAtTime returns a representative frame, which serves as
                // the row's thumbnail.
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                try {
                    mediaMetadataRetriever.setDataSource(activity, Uri.parse(uri));
                    imageView.setImageBitmap(mediaMetadataRetriever.getFrameAtTime());
                } catch (RuntimeException e) {
                    // The retriever rejects what it cannot decode, such as a gif; the file itself
                    // is shown instead.
                    imageView.setImageURI(Uri.parse(uri));
                } finally {
                    // release sits in finally so the retriever is freed whether or not decoding
                    // failed; the catch is there because release declares IOException.
                    try {
                        mediaMetadataRetriever.release();
                    } catch (IOException e) {
                    }
                }
            } else if (uri.endsWith(".avi") || uri.endsWith(".mp3") || uri.endsWith(".opus")) {
                // No frame is extracted for these types, .avi included; a fixed audio icon is
                // shown.
                imageView.setVisibility(View.VISIBLE);
                if (playButton != null) {
                    playButton.setVisibility(View.VISIBLE);
                }
                MediaActivity.savedPath = "voice";
                imageView.setImageResource(R.drawable.ic_baseline_audio_file_24);
            }
        } else {
            // Missing files get the not-found image with the video and play button hidden.
            mediaViewHolder.imageView.setVisibility(View.VISIBLE);
            mediaViewHolder.imageView.setImageResource(R.drawable.not_found);
            mediaViewHolder.videoView.setVisibility(View.GONE);
            if (mediaViewHolder.playButton != null) {
                mediaViewHolder.playButton.setVisibility(View.GONE);
            }
        }
        ImageView playButton2 = mediaViewHolder.playButton;
        if (playButton2 != null) {
            // The listener gets the path and this holder. It checks the path with File.exists,
            // which is false for a content URI, so a tap on such a row does nothing.
            playButton2.setOnClickListener(new VideoPlayClickListener(uri, mediaViewHolder, this));
        }
    }
}
