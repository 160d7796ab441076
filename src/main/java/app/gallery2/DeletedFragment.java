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
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_deleted, container, false);

        View findViewById = view.findViewById(R.id.adView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.adView)");
        this.adContainer = (FrameLayout) findViewById;

        // If the "purchase" preference is false, a view using the app's ad unit id is added to the
        // container. Otherwise the container is hidden so it takes no space.
        if (!SharedPrefsManager.getInstance(getContext()).getBoolean("purchase", false)) {
            BaseBannerView mAdView = new BannerView(requireActivity());
            mAdView.setAdSize(BannerSize.BANNER);
            mAdView.setAdUnitId(MyApplication.adUnitId);
            AdLoadRequest adRequest = new AdLoadRequest(new AdLoadRequest.Builder());
            mAdView.load(adRequest);

            FrameLayout frameLayout = this.adContainer;
            if (frameLayout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adView_f");
                throw null;
            }
            frameLayout.addView(mAdView);
        } else {
            FrameLayout frameLayout2 = this.adContainer;
            if (frameLayout2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adView_f");
                throw null;
            }
            frameLayout2.setVisibility(View.GONE);
        }

        View findViewById2 = view.findViewById(R.id.viewPager);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.viewPager)");
        this.pager = (ViewPager) findViewById2;

        View findViewById3 = view.findViewById(R.id.tabs);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tabs)");
        this.tabs = (TabLayout) findViewById3;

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

        ViewPager viewPager = this.pager;
        if (viewPager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = this.tabs;
        if (tabLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tab");
            throw null;
        }

        ViewPager viewPager2 = this.pager;
        if (viewPager2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pager");
            throw null;
        }
        // This runs after setAdapter, so the tabs are created from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager2);

        return view;
    }
}
