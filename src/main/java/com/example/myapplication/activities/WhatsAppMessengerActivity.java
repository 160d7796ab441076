package com.example.myapplication.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.gallery2.DeletedFragment;
import app.ui.DownloadClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

/**
 * The recovery screen: deleted chats or deleted media (MainActivity.recoverMode), for WhatsApp or
 * WhatsApp Business ("whatsapp" in "wamr": "normal" or "business").
 */
public class WhatsAppMessengerActivity extends AppCompatActivity {
    public static final int FLAG = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatsapp_messenger);
        findViewById(R.id.back_btn).setOnClickListener(new DownloadClickListener(2, this));
        findViewById(R.id.btn_whatsapp).setOnClickListener(v -> chooseApp("normal"));
        findViewById(R.id.btn_business).setOnClickListener(v -> chooseApp("business"));
        if (savedInstanceState == null) {
            showRecovery();
        }
    }

    /** Remembers the chosen app and shows its recovered chats or media. */
    private void chooseApp(String app) {
        getSharedPreferences("wamr", Context.MODE_PRIVATE).edit().putString("whatsapp", app).apply();
        showRecovery();
    }

    private void showRecovery() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, new DeletedFragment()).commitNow();
    }
}
