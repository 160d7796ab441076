package com.example.myapplication.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ViewClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

/** Greets the user once the permissions are in place; its button opens the main screen. */
public class Welcome extends AppCompatActivity {
    public static final int FLAG = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        findViewById(R.id.btn_start).setOnClickListener(new ViewClickListener(3, this));
    }
}
