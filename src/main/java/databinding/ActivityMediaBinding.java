package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The views of activity_media that MediaActivity and its listeners use: the banner slot, the
 * overlay toggle and the delete, save and share buttons.
 */
public final class ActivityMediaBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout bannerConstraint;
    public final FloatingActionButton fab;
    public final FloatingActionButton fabDelete;
    public final FloatingActionButton fabDownload;
    public final FloatingActionButton fabShare;

    public ActivityMediaBinding(ConstraintLayout rootView, ConstraintLayout bannerConstraint, FloatingActionButton fab,
            FloatingActionButton fabDelete, FloatingActionButton fabDownload, FloatingActionButton fabShare) {
        this.rootView = rootView;
        this.bannerConstraint = bannerConstraint;
        this.fab = fab;
        this.fabDelete = fabDelete;
        this.fabDownload = fabDownload;
        this.fabShare = fabShare;
    }
}
