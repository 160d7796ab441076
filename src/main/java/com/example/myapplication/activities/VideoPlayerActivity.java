package com.example.myapplication.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;
import utils.DialogUtils;

/** Plays the status video the preview picked (DialogUtils.selectedPath). */
public class VideoPlayerActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        VideoView videoView = findViewById(R.id.videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(DialogUtils.selectedPath));
        videoView.start();
    }
}
