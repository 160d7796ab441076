/*
 * Runnable whose kind picks the job: 0 binds the image grid of the fragment that ran a
 * LoadImagesTask, any other value calls onDelayFinished(true) on a DelayedTarget.
 */
package app.gallery2;

import android.view.View;

import java.util.ArrayList;

import app.gallery.StatusGridAdapter;
import models.FileItem;
import q8.DelayedTarget;

public final class DelayedAction implements Runnable {
public final int kind;
public final Object target;

    public DelayedAction(int kind,Object d) {
        this.kind=kind;
        this.target=d;
    }

    @Override
    public void run() {
        // target must match kind, a LoadImagesTask for 0 and a DelayedTarget otherwise, or the
        // cast throws ClassCastException.
        switch (kind){
            case 0: {
                ImageGridFragment fragment = ((ImageGridFragment.LoadImagesTask) target).getFragment();
                StatusGridAdapter adapter = new StatusGridAdapter(fragment, fragment.images, fragment);
                fragment.adapter = adapter;
                fragment.gridView.setAdapter(adapter);
                fragment.loaderLayout.setVisibility(View.GONE);
                ArrayList<FileItem> images = fragment.images;
                // Same steps as the delayed runnable in LoadImagesTask; a null or empty list
                // leaves the empty layout shown.
                if (images != null && images.size() != 0) {
                    fragment.emptyLayout.setVisibility(View.GONE);
                } else {
                    fragment.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
            break;
            default:
                ((DelayedTarget)target).onDelayFinished(true);
        }

    }
}
