package com.example.myapplication.card_caption;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.listeners.ViewClickDispatcher;
import app.ui.ChatActionClickListener;
import app.ui.DownloadClickListener;
import app.ui.ViewClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Pages through ready-made captions (assets/quotes.txt, one a line) to copy or share. */
public class ActivityCardCaption extends AppCompatActivity {
    public static final int FLAG = 0;
    public final List<Map<String, String>> quotes = new ArrayList<>();
    public Binding binding;

    public static final class Binding {
        public View viewPager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_caption);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("quotes.txt")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (!line.trim().isEmpty()) {
                    Map<String, String> quote = new HashMap<>();
                    quote.put("quoteText", line.trim());
                    quotes.add(quote);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding = new Binding();
        binding.viewPager = findViewById(R.id.viewPager);
        ((ViewPager) binding.viewPager).setAdapter(new QuotesAdapter());
        findViewById(R.id.next_btn).setOnClickListener(new ViewClickDispatcher(3, this));
        findViewById(R.id.prev_btn).setOnClickListener(new ChatActionClickListener(this, 2));
        findViewById(R.id.copy_btn).setOnClickListener(new ViewClickListener(4, this));
        findViewById(R.id.share_btn).setOnClickListener(new DownloadClickListener(3, this));
    }

    private final class QuotesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return quotes.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TextView text = new TextView(ActivityCardCaption.this);
            text.setGravity(Gravity.CENTER);
            text.setTextSize(22);
            text.setText(quotes.get(position).get("quoteText"));
            container.addView(text);
            return text;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
