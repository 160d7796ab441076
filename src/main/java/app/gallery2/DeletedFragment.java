package app.gallery2;

import adsdk.AdLoadRequest;
import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.BaseBannerView;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.gallery.TabPagerAdapter;
import helpers.SharedPrefsManager;

import com.example.myapplication.MainActivity;
import com.example.myapplication.MyApplication;
import com.google.android.material.tabs.TabLayout;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;

/**
 * Hosts the recovery tabs and, for users without the "purchase" flag, a banner container.
 */
public final class DeletedFragment extends Fragment {
    public FrameLayout adContainer;
    public TabLayout tabs;
    public ViewPager pager;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            getArguments().getString("param1");
            getArguments().getString("param2");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_deleted, container, false);
        this.adContainer = view.findViewById(R.id.adView);

        // If the "purchase" preference is false, a view using the app's ad unit id is added to the
        // container. Otherwise the container is hidden so it takes no space.
        if (!SharedPrefsManager.getInstance(getContext()).getBoolean("purchase", false)) {
            BaseBannerView mAdView = new BannerView(requireActivity());
            mAdView.setAdSize(BannerSize.BANNER);
            mAdView.setAdUnitId(MyApplication.adUnitId);
            AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
            mAdView.load(adRequest);

            this.adContainer.addView(mAdView);
        } else {
            this.adContainer.setVisibility(View.GONE);
        }

        this.pager = view.findViewById(R.id.viewPager);
        this.tabs = view.findViewById(R.id.tabs);

        final TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // MainActivity.recoverMode decides the tabs: "recoverChat" adds Chat and "recoverMedia"
        // adds Media. Any other value leaves the pager empty. Titles and fragments are appended
        // together, so the same index refers to the same tab in both lists.
        boolean equals = Intrinsics.areEqual(MainActivity.recoverMode, "recoverChat");
        ArrayList<String> titles = adapter.titles;
        ArrayList<Fragment> fragments = adapter.fragments;
        if (equals) {
            fragments.add(new ChatFragment());
            titles.add("Chat");
        }
        if (Intrinsics.areEqual(MainActivity.recoverMode, "recoverMedia")) {
            fragments.add(new MediaFragment());
            titles.add("Media");
        }

        this.pager.setAdapter(adapter);
        // This runs after setAdapter, so the tabs are created from the adapter's titles.
        this.tabs.setupWithViewPager(this.pager);

        return view;
    }
}
