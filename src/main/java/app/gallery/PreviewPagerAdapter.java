/*
 * Feeds a ViewPager with one page per FileItem. Each page is an inflated preview_list_item showing
 * the file through Glide. The page shows a play icon only when DialogUtils.findFiles returns a
 * non-empty result for its path. instantiateItem adds the page to the container and returns the
 * inflated view itself as the page key. isViewFromObject compares that key by identity and
 * destroyItem removes it, and their casts need the layout's root to be a RelativeLayout. Tapping
 * the image hands off to VideoOpenListener.
 */
package app.gallery;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;

import models.FileItem;
import utils.DialogUtils;

public final class PreviewPagerAdapter extends PagerAdapter {
    public final Activity activity;
    public final ArrayList<FileItem> items;

    public PreviewPagerAdapter(Activity activity, ArrayList<FileItem> arrayList) {
        this.activity = activity;
        this.items = arrayList;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup viewGroup, int position, Object obj) {
        // obj is the view returned by instantiateItem, so removing it undoes the addView done
        // there.
        viewGroup.removeView((RelativeLayout) obj);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.items.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object object) {
        return view == ((RelativeLayout) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        Activity activity = this.activity;
        View inflate = LayoutInflater.from(activity).inflate(R.layout.preview_list_item, viewGroup, false);
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView);
        ImageView playIcon = (ImageView) inflate.findViewById(R.id.iconplayer);
        ArrayList<FileItem> arrayList = this.items;
        // 8 and 0 are the values of View.GONE and View.VISIBLE.
        playIcon.setVisibility(DialogUtils.findFiles(arrayList.get(position).path).isEmpty() ? 8 : 0);
        Glide.with(activity).load(arrayList.get(position).path).into(imageView);
        // The listener repeats the same findFiles test, so taps open the player only on pages that
        // show the play icon.
        imageView.setOnClickListener(new VideoOpenListener(this, position));
        viewGroup.addView(inflate);
        return inflate;
    }
}
