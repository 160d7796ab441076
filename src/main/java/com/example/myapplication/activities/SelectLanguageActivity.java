package com.example.myapplication.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.LanguageAdapter;
import com.example.myapplication.MainActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;
import models.LanguageItem;

import java.util.ArrayList;

/** Picks the app language ("My_Language" in "settings"); the main screen restarts in it. */
public class SelectLanguageActivity extends AppCompatActivity {
    public final ArrayList<LanguageItem> languages = new ArrayList<>();

    public interface LanguageSelectionCallback extends LanguageAdapter.LanguageSelectionListener {
        void onLanguageSelected(int index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        String current = getSharedPreferences("settings", MODE_PRIVATE).getString("My_Language", "en");
        String[][] all = {{"English", "en"}, {"Français", "fr"}};
        for (String[] language : all) {
            languages.add(new LanguageItem(language[0], language[1], language[1].equals(current)));
        }
        RecyclerView list = findViewById(R.id.languageList);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new LanguageAdapter(languages, this, this::choose));
    }

    private void choose(int index) {
        getSharedPreferences("settings", MODE_PRIVATE).edit().putString("My_Language", languages.get(index).code).apply();
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }
}
