/*
 * Implements a FragmentPagerAdapter over two parallel lists that callers fill directly. fragments
 * gives the page count and each page, and titles gives the tab label at the same index. Both must
 * therefore be filled in the same order, and titles must be at least as long as fragments.
 */
package app.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        Object obj = this.titles.get(position);
        return (CharSequence) obj;
    }

    @Override
    public final Fragment getItem(int position) {
        Object obj = this.fragments.get(position);
        return (Fragment) obj;
    }

    public TabPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
