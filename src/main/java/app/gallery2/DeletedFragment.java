package app.gallery2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.n_2;
import androidx.viewpager.widget.ViewPager;

import app.gallery.TabPagerAdapter;
import app.ui.PremiumHelper;

import com.example.myapplication.MainActivity;
import com.example.myapplication.MyApplication;
import com.google.android.material.tabs.TabLayout;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;

/**
 * Hosts the recovery tabs and, for users without the "inapp" flag, a banner container.
 */
public final class DeletedFragment extends n_2 {
    public FrameLayout adContainer;
    public TabLayout tabs;
    public ViewPager pager;

    @Override
    public final void x(Bundle savedInstanceState) {
        super.x(savedInstanceState);
        if (this.v != null) {
            this.v.getString("param1");
            this.v.getString("param2");
        }
    }

    @Override
    public final View y(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ob.h_2.e(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_deleted, container, false);

        View findViewById = view.findViewById(R.id.adView);
        ob.h_2.d(findViewById, "view.findViewById(R.id.adView)");
        this.adContainer = (FrameLayout) findViewById;

        // If the "inapp" preference is false, a view using the app's ad unit id is added to the
        // container. Otherwise the container is hidden so it takes no space.
        if (!PremiumHelper.getInstance(l()).getBoolean("inapp", false)) {
            l5.i_2 mAdView = new l5.g(Q());
            mAdView.setAdSize(l5.f_2.i);
            mAdView.setAdUnitId(MyApplication.adUnitId);
            l5.e_2 adRequest = new l5.e_2(new l5.e_2.a_2());
            mAdView.a(adRequest);

            FrameLayout frameLayout = this.adContainer;
            if (frameLayout == null) {
                ob.h_2.h("adView_f");
                throw null;
            }
            frameLayout.addView(mAdView);
        } else {
            FrameLayout frameLayout2 = this.adContainer;
            if (frameLayout2 == null) {
                ob.h_2.h("adView_f");
                throw null;
            }
            frameLayout2.setVisibility(View.GONE);
        }

        View findViewById2 = view.findViewById(R.id.viewPager);
        ob.h_2.d(findViewById2, "view.findViewById(R.id.viewPager)");
        this.pager = (ViewPager) findViewById2;

        View findViewById3 = view.findViewById(R.id.tabs);
        ob.h_2.d(findViewById3, "view.findViewById(R.id.tabs)");
        this.tabs = (TabLayout) findViewById3;

        final TabPagerAdapter adapter = new TabPagerAdapter(o());
        // MainActivity.recoverType decides the tabs: "recoverChat" adds Chat and "recoverMedia"
        // adds Media. Any other value leaves the pager empty. Titles and fragments are appended
        // together, so the same index refers to the same tab in both lists.
        boolean equals = ob.h_2.a(MainActivity.recoverType, "recoverChat");
        ArrayList<String> titles = adapter.titles;
        ArrayList<n_2> fragments = adapter.fragments;
        if (equals) {
            fragments.add(new ChatFragment());
            titles.add("Chat");
        }
        if (ob.h_2.a(MainActivity.recoverType, "recoverMedia")) {
            fragments.add(new MediaFragment());
            titles.add("Media");
        }

        ViewPager viewPager = this.pager;
        if (viewPager == null) {
            ob.h_2.h("pager");
            throw null;
        }
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = this.tabs;
        if (tabLayout == null) {
            ob.h_2.h("tab");
            throw null;
        }

        ViewPager viewPager2 = this.pager;
        if (viewPager2 == null) {
            ob.h_2.h("pager");
            throw null;
        }
        // This runs after setAdapter, so the tabs are created from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager2);

        return view;
    }
}
