/*
 * Shows two status pages in a ViewPager linked to a TabLayout. It also offers a popup dialog with
 * two app choices, a banner ad, and back and pro icons wired to handlers defined in other classes.
 * Tabs use the same view-swapping scheme as MyStatusActivity: every tab gets the unselected view
 * from createTabView, the first tab is given a selected view, and a listener swaps views as the
 * selection changes. tabTitles holds the tab text by position and needs one entry per page. The
 * popup is built once in onCreate and shown again each time the open-app view is tapped.
 */
package com.example.myapplication.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import app.gallery2.RecentFilesFragment;
import app.gallery2.StatusFragment;
import app.listeners.ActionClickListener2;
import app.listeners.ClickHandler2;
import app.listeners.DialogClickListener;
import app.listeners.SwitchClickListener;

public class RecentStatusActivity extends AppCompatActivity {

    public static final int DEFAULT_POSITION=0;
    public ViewPager viewPager;
    public TabLayout tabLayout;
    /**
     * Localized texts from string resources, indexed by tab position; the two entries match the
     * two pages.
     */
    public String[] tabTitles;
    /**
     * Kept as a field; its fragment and title lists are filled in pairs before setAdapter.
     */
    public RecentStatusPagerAdapter pagerAdapter;
    public static final int REQUEST_CODE = 0;
    /**
     * Created once in onCreate and reused, so its buttons keep the listeners set there.
     */
    public Dialog popupDialog;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recent_status);
        viewPager = findViewById(R.id.viewpager);
        pagerAdapter = new RecentStatusPagerAdapter(getSupportFragmentManager());
        pagerAdapter.fragments.add(new StatusFragment());
        pagerAdapter.titles.add("Whatsapp");
        pagerAdapter.fragments.add(new RecentFilesFragment());
        // These adapter titles become the tab text through setupWithViewPager, but the custom
        // views set below show tabTitles on top of them.
        pagerAdapter.titles.add("WA Business");

        viewPager.setAdapter(pagerAdapter);
        tabTitles = new String[]{getResources().getString(R.string.wapp), getResources().getString(R.string.wbapp)};
        tabLayout = findViewById(R.id.tablayout);
        // One tab per page, so there are two tabs and both indexes are valid for tabTitles.
        tabLayout.setupWithViewPager(viewPager);

        AdUtils.AdHelper.loadCollapsibleBanner(RecentStatusActivity.this, findViewById(R.id.ad_main));

        ((ImageView) findViewById(R.id.back_ic)).setOnClickListener(new SwitchClickListener(2, this));

        for(int i=0;i<tabLayout.getTabCount();i++){
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            // Every tab first gets the unselected look.
            tab.setCustomView(createTabView(i));
        }
        // The first tab starts out in the selected style
        {
            // The selection listener is added only further down, so this initial selection is
            // styled here by hand.
            View view = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
            TextView tab_title = view.findViewById(R.id.tab);
            tab_title.setText(tabTitles[0]);
            tab_title.setTextColor(getResources().getColor(R.color.tab_txt_press));
            tab_title.setBackgroundResource(R.drawable.press_tab);
            // Width and height scale from a 1080 by 1920 design: on 1440 by 2560, 1440*438/1080 =
            // 584 and 2560*140/1920 = 186 after integer division.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080, getResources().getDisplayMetrics().heightPixels * 140 / 1920);
            tab_title.setLayoutParams(params);
            TabLayout.Tab tab = tabLayout.getTabAt(0);
            tab.setCustomView(null);
            tab.setCustomView(view);
        }

        // On select, the tab gets the pressed color and background and the pager moves to its
        // page; on unselect, it gets the createTabView version back; reselect does nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab){
                viewPager.setCurrentItem(tab.getPosition());
                TabLayout.Tab tabl = tabLayout.getTabAt(tab.getPosition());
                tabl.setCustomView(null);

                int pos=tab.getPosition();
                View view = LayoutInflater.from(RecentStatusActivity.this).inflate(R.layout.custom_tab, null);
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

        popupDialog = new Dialog(this);
        popupDialog.setContentView(R.layout.popup_lay);
        // The transparent window background leaves only the popup layout's own drawing visible,
        // without the default dialog background.
        popupDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        RelativeLayout btnWapp = (RelativeLayout) popupDialog.findViewById(R.id.btn_wapp);
        RelativeLayout btnWbapp = (RelativeLayout) popupDialog.findViewById(R.id.btn_wapp_bus);

        btnWapp.setOnClickListener(new ClickHandler2(2, this));
        btnWbapp.setOnClickListener(new DialogClickListener(2, this));
        // Each tap shows the same dialog instance built above.
        findViewById(R.id.open_app).setOnClickListener(v -> popupDialog.show());

        ((ImageView) findViewById(R.id.pro_ic)).setOnClickListener(new ActionClickListener2(3, this));

    }
    /**
     * Serves the pre-built fragments by position from its list; FragmentPagerAdapter calls getItem
     * only for pages it has not created yet.
     */
    public static final class RecentStatusPagerAdapter extends FragmentPagerAdapter {

        public final ArrayList<Fragment> fragments = new ArrayList<>();
        public final ArrayList<String> titles = new ArrayList<>();

        public RecentStatusPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }

        @Override
        public final Fragment getItem(int position) {
            return this.fragments.get(position);
        }
    }
    /**
     * Builds the unselected tab view for index i, which must be below the length of tabTitles;
     * onTabSelected builds the pressed counterpart.
     */
    public final View createTabView(int i) {
        View v = LayoutInflater.from(this).inflate(R.layout.custom_tab, null);
        TextView tab_title = v.findViewById(R.id.tab);
        tab_title.setText(tabTitles[i]);
        tab_title.setTextColor(getResources().getColor(R.color.tab_txt_unpress));
        tab_title.setBackgroundResource(R.drawable.unpress_tab);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDisplayMetrics().widthPixels * 438 / 1080, getResources().getDisplayMetrics().heightPixels * 140 / 1920);
        tab_title.setLayoutParams(params);
        return v;
    }
}
