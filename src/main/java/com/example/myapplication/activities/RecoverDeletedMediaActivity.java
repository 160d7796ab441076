package com.example.myapplication.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery2.MediaFragment;
import app.listeners.ButtonClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

/** The recovered media on a screen of their own. */
public class RecoverDeletedMediaActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_deleted_media);
        findViewById(R.id.back_btn).setOnClickListener(new ButtonClickListener(this, 2));
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new MediaFragment()).commit();
        }
    }
}
