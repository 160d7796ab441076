package com.example.myapplication.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActionClickListener2;
import app.listeners.ButtonClickListener;
import app.listeners.ClickHandler2;
import app.listeners.DialogClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

/** Turns a text into letter art drawn with a chosen emoji or text. */
public class ActivityFontToEmoji extends AppCompatActivity {
    public Binding binding;

    public static final class Binding {
        public View inputText;
        public View replacementText;
        public View outputText;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_to_emoji);
        binding = new Binding();
        binding.inputText = findViewById(R.id.inputText);
        binding.replacementText = findViewById(R.id.replacementText);
        binding.outputText = findViewById(R.id.outputText);
        findViewById(R.id.convert_btn).setOnClickListener(new ClickHandler2(0, this));
        findViewById(R.id.clear_btn).setOnClickListener(new ButtonClickListener(this, 0));
        findViewById(R.id.copy_btn).setOnClickListener(new DialogClickListener(0, this));
        findViewById(R.id.back_btn).setOnClickListener(new ActionClickListener2(0, this));
    }
}
