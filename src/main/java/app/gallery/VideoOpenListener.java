/*
 * Opens VideoPlayerActivity for the page tapped in PreviewPagerAdapter. It acts only when
 * DialogUtils.findFiles returns a non-empty result for the item's path, the same test that shows
 * that page's play icon. The path reaches the player through the static DialogUtils.selectedPath
 * instead of the Intent, so it has to be set before startActivity, as it is here.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.myapplication.activities.VideoPlayerActivity;

import java.util.ArrayList;

import models.FileItem;
import utils.DialogUtils;

public final class VideoOpenListener implements View.OnClickListener {
    public final PreviewPagerAdapter adapter;
    public final int position;

    public VideoOpenListener(PreviewPagerAdapter previewPagerAdapter, int position) {
        this.adapter = previewPagerAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        PreviewPagerAdapter previewPagerAdapter = this.adapter;
        ArrayList<FileItem> arrayList = previewPagerAdapter.items;
        int position = this.position;
        if (!DialogUtils.findFiles(arrayList.get(position).path).isEmpty()) {
            DialogUtils.selectedPath = previewPagerAdapter.items.get(position).path;
            Activity activity = previewPagerAdapter.activity;
            activity.startActivity(new Intent(activity, VideoPlayerActivity.class));
        }
    }
}
