/*
 * Shows two pages, a photo grid and a video grid, in a ViewPager linked to a TabLayout whose tabs
 * use an inflated custom view. Selection is shown by swapping these views. Every tab first gets
 * the unselected view from createTabView, the first tab is then given a selected view, and a
 * listener swaps views again as tabs change. tabTitles supplies the tab text by position, so it
 * needs one entry per adapter page. The screen also loads a banner ad and wires the back and pro
 * icons to handlers defined in other classes.
 */
package com.example.myapplication.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;

import app.ads.AdUtils;
import app.gallery2.ImageGridFragment;
import app.gallery2.VideoGridFragment;
import app.listeners.ActionClickHandler;
import app.listeners.ViewClickDispatcher;
import utils.DialogUtils;
import utils.PrefsUtils;

public class MyStatusActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION=0;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ImageView proIcon;

    /**
     * Localized tab texts indexed by tab position; the two entries line up with the two pages
     * added to the adapter.
     */
    public String[] tabTitles;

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
        setContentView(R.layout.activity_my_status);
        DialogUtils.applyTheme(this, PrefsUtils.getThemeName(this));
        AdUtils.AdHelper.loadCollapsibleBanner(MyStatusActivity.this, findViewById(R.id.ad_main));

        ImageView back=findViewById(R.id.backIV);
        back.setOnClickListener(new ViewClickDispatcher(2, this));
        viewPager = findViewById(R.id.viewpager);
        proIcon=findViewById(R.id.pro_ic);

        // Fragments and titles are added in pairs, so the same index gives a page and its title;
        // the lists must be filled before setAdapter, because getCount reads the list size.
        MyStatusPagerAdapter pagerAdapter = new MyStatusPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new ImageGridFragment());
        pagerAdapter.titles.add("Photos");
        pagerAdapter.fragments.add(new VideoGridFragment());
        pagerAdapter.titles.add("Videos");
        viewPager.setAdapter(pagerAdapter);
        tabTitles = new String[]{getResources().getString(R.string.photos), getResources().getString(R.string.videos)};
        tabLayout=findViewById(R.id.tablayout);
        // Creates one tab per adapter page, so there are two tabs here and every tab index is
        // valid for tabTitles.
        tabLayout.setupWithViewPager(viewPager);
        for(int i=0;i<tabLayout.getTabCount();i++){

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Each tab starts with the unselected custom view.
            tab.setCustomView(createTabView(i));
        }

        // The first tab starts out in the selected style
        {
            // The selection listener is added only further down, so it never sees this initial
            // selection; the selected styling is therefore applied here by hand.
            View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tab_title = view.findViewById(R.id.tab);
            tab_title.setText(tabTitles[0]);
            tab_title.setTextColor(getResources().getColor(R.color.tab_txt_press));
            tab_title.setBackgroundResource(R.drawable.press_tab);
            // Size scales from a 1080 by 1920 design: a 720 by 1280 screen gives 720*438/1080 =
            // 292 wide and 1280*140/1920 = 93 high, in pixels after integer division.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080, getResources().getDisplayMetrics().heightPixels * 140 / 1920);
            tab_title.setLayoutParams(params);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            tab.setCustomView(null);
            tab.setCustomView(view);
        }
        proIcon.setOnClickListener(new ActionClickHandler(1, this));


        // Selection is shown by replacing the tab's custom view: pressed color and background on
        // select, and the createTabView version on unselect.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab){
                // Moves the pager to the chosen tab's page, keeping tab and page in step.
                viewPager.setCurrentItem(tab.getPosition());
                TabLayout.Tab tabl = tabLayout.getTabAt(tab.getPosition());
                tabl.setCustomView(null);

                int pos=tab.getPosition();
                View view = LayoutInflater.from(MyStatusActivity.this).inflate(R.layout.custom_tab, null);
                TextView tab_title = view.findViewById(R.id.tab);
                tab_title.setText(tabTitles[pos]);
                tab_title.setTextColor(getResources().getColor(R.color.tab_txt_press));
                tab_title.setBackgroundResource(R.drawable.press_tab);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080, getResources().getDisplayMetrics().heightPixels * 140 / 1920);
                tab_title.setLayoutParams(params);
                tabl.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayout.Tab tabl  = tabLayout.getTabAt(tab.getPosition());
                tabl.setCustomView(null);
                int pos=tab.getPosition();
                tabl.setCustomView(createTabView(pos));
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
    /**
     * Holds pre-built fragments in a list and hands them out by position; FragmentPagerAdapter
     * keeps fragments it has already created, so getItem is called only for pages not yet made.
     */
    public static final class MyStatusPagerAdapter extends FragmentPagerAdapter {

        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public MyStatusPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            // The index must be below the size of titles; titles and fragments are filled
            // together, so both lists have the same length.
            return this.titles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }
    /**
     * Builds the unselected tab view for index i, which must be a valid index into tabTitles; the
     * selected version differs only in text color and background.
     */
    public final View createTabView(int i)
    {
        View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title = v.findViewById(R.id.tab);
        tab_title.setText(tabTitles[i]);
        tab_title.setTextColor(getResources().getColor(R.color.tab_txt_unpress));
        tab_title.setBackgroundResource(R.drawable.unpress_tab);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels*438/1080, getResources().getDisplayMetrics().heightPixels*140/1920);
        tab_title.setLayoutParams(params);
        return v;
    }
}
