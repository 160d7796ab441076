package com.example.myapplication.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickHandler3;
import app.listeners.DeleteConfirmListener;
import com.bumptech.glide.Glide;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

/** One recovered media file ("path") with its bars, which a tap on the image shows or hides. */
public class MediaItemActivity extends AppCompatActivity {
    public Binding binding;

    public static final class Binding {
        public View actionBar;
        public View fab;
        public View selectionBar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_item);
        String path = getIntent().getStringExtra("path");
        binding = new Binding();
        binding.actionBar = findViewById(R.id.actionBar);
        binding.fab = findViewById(R.id.fab);
        binding.selectionBar = findViewById(R.id.selectionBar);
        ImageView image = findViewById(R.id.image);
        Glide.with(this).load(path).into(image);
        image.setOnClickListener(new ClickHandler3(2, this));
        findViewById(R.id.delete_btn).setOnClickListener(new DeleteConfirmListener(this, path));
    }
}
