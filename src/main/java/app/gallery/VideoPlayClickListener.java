/*
 * Plays a MediaListAdapter row's file inside the row's own VideoView when its play button is
 * tapped. It hides the button, shows the VideoView, points it at the path, attaches a new
 * MediaController anchored to that view and starts playback. Nothing happens unless the path names
 * an existing file on disk.
 */
package app.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.VideoView;

import java.io.File;

public final class VideoPlayClickListener implements View.OnClickListener {
    public final String path;
    public final MediaListAdapter.MediaViewHolder holder;
    public final MediaListAdapter adapter;

    public VideoPlayClickListener(String path, MediaListAdapter.MediaViewHolder mediaViewHolder, MediaListAdapter mediaListAdapter) {
        this.path = path;
        this.holder = mediaViewHolder;
        this.adapter = mediaListAdapter;
    }

    @Override
    public final void onClick(View view) {
        String path = this.path;
        MediaListAdapter.MediaViewHolder mediaViewHolder = this.holder;
        MediaListAdapter mediaListAdapter = this.adapter;
        if (new File(path).exists()) {
            ImageView imageView = mediaViewHolder.playButton;
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            VideoView videoView = mediaViewHolder.videoView;
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
            // A new controller is made on each tap, using the adapter's activity as its context,
            // and replaces any controller set earlier on this view.
            MediaController mediaController = new MediaController(mediaListAdapter.activity);
            mediaController.setAnchorView(videoView);
            videoView.setMediaController(mediaController);
            videoView.start();
        }
    }
}
