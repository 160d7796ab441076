/*
 * Full-screen pager over a list of files passed in the launch intent, opened at a given position.
 * Its toolbar buttons for back, share, repost, save and delete are all served by one
 * ButtonClickListener. The save button is hidden when the intent marks the list as already
 * downloaded. After a confirmed delete, deleteCurrentImage drops the item, rebuilds the pager and
 * sets result code 10. It closes the screen once the list is empty.
 */
package com.example.myapplication.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;

import app.gallery.PreviewPagerAdapter;

import models.FileItem;

import utils.DialogUtils;
import utils.PrefsUtils;

public class PreviewActivity extends AppCompatActivity {
    /**
     * Read from the intent's images extra; the click listener and the delete handler index it by
     * the pager's current page.
     */
    public ArrayList<FileItem> images;
    public ViewPager viewPager;
    public int position;
    public ImageView backButton;
    public LinearLayout shareButton,downloadButton,deleteButton,repostButton;
    /**
     * Created in a field initializer with this activity, so it already exists when onCreate
     * attaches it to the buttons.
     */
    public final ButtonClickListener clickListener = new ButtonClickListener(this);

    /**
     * Taken from the statusdownload extra and may be null; only the value download hides the save
     * button and makes deletes treat paths as files.
     */
    public String downloadMode;

    @Override
    public final void onPause() {
        super.onPause();
    }
    @Override
    public final void onResume() {
        super.onResume();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        this.getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));
        DialogUtils.applyTheme(this, PrefsUtils.getThemeName(this));

        this.backButton = this.findViewById(R.id.backIV);
        this.viewPager = this.findViewById(R.id.viewPager);
        this.shareButton = this.findViewById(R.id.shareIV);
        this.downloadButton=this.findViewById(R.id.downloadIV);
        this.deleteButton=this.findViewById(R.id.deleteIV);
        this.repostButton= this.findViewById(R.id.repostIV);

        this.images = this.getIntent().getParcelableArrayListExtra("images");
        this.position = this.getIntent().getIntExtra("position", 0);
        downloadMode=this.getIntent().getStringExtra("statusdownload");

        // Files that are already downloaded cannot be saved again
        if(downloadMode!=null) {
            if ("download".equals(downloadMode)) {
                downloadButton.setVisibility(View.GONE);
            }
            else{
                downloadButton.setVisibility(View.VISIBLE);
            }
        }else{
            downloadButton.setVisibility(View.VISIBLE);
        }
        PreviewPagerAdapter pagerAdapter = new PreviewPagerAdapter(this, this.images);
        this.viewPager.setAdapter(pagerAdapter);
        // Opens on the page given by the position extra, or 0 when that extra is absent.
        this.viewPager.setCurrentItem(this.position);

        this.downloadButton.setOnClickListener(this.clickListener);
        this.shareButton.setOnClickListener(this.clickListener);
        this.deleteButton.setOnClickListener(this.clickListener);
        this.backButton.setOnClickListener(this.clickListener);
        this.repostButton.setOnClickListener(this.clickListener);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    public final void deleteCurrentImage() {
        final int position;
        // Saves the index to show after removal; it falls back to 0 when the list is empty or the
        // page is out of range.
        if (images.size() > 0 && viewPager.getCurrentItem() < images.size()) {
            position = viewPager.getCurrentItem();
        } else {
            position = 0;
        }

        this.images.remove(this.viewPager.getCurrentItem());
        PreviewPagerAdapter adapter = new PreviewPagerAdapter(PreviewActivity.this, images);
        // A new adapter is set so the pager reflects the shortened list.
        this.viewPager.setAdapter(adapter);
        Intent resultIntent = new Intent();
        // Result code 10 is set on every successful delete, with an intent that carries no extras.
        setResult(10, resultIntent);
        if (images.size() > 0) {
            // The same index now holds the next item. Deleting index 2 of 5 leaves 4 items and
            // shows the former index 3. Deleting the last one, index 4, asks for page 4 of 4,
            // which ViewPager clamps to the last page, index 3.
            this.viewPager.setCurrentItem(position);
        } else {
            this.finish();
        }
    }
}
