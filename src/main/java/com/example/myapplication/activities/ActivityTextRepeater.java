package com.example.myapplication.activities;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClickHandler3;
import app.listeners.ViewActionListener;
import app.ui.ViewClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

/** Repeats a text N times (optionally one per line) and sends a message to WhatsApp. */
public class ActivityTextRepeater extends AppCompatActivity {
    public Binding binding;

    public static final class Binding {
        public EditText inputText;
        public EditText countInput;
        public EditText outputText;
        public CheckBox newlineCheckBox;
        public EditText messageInput;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_repeater);
        binding = new Binding();
        binding.inputText = findViewById(R.id.inputText);
        binding.countInput = findViewById(R.id.countInput);
        binding.outputText = findViewById(R.id.outputText);
        binding.newlineCheckBox = findViewById(R.id.newlineCheckBox);
        binding.messageInput = findViewById(R.id.messageInput);
        findViewById(R.id.repeat_btn).setOnClickListener(new ViewActionListener(0, this));
        findViewById(R.id.send_btn).setOnClickListener(new ViewClickListener(2, this));
        findViewById(R.id.back_btn).setOnClickListener(new ClickHandler3(0, this));
    }
}
