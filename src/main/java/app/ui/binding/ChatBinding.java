/*
 * Holds the views of the chat list layout in final fields, so screens reach them without repeated
 * lookups. It only stores what the constructor is given.
 */
package app.ui.binding;

import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The views of fragment_chat: the chat list with its refresh, empty text, ad slot and the
 * selection bar (select all, cancel, delete).
 */
public final class ChatBinding {
    /**
     * The layout's outer frame. Nothing here checks that the other views belong to it.
     */
    public final FrameLayout rootView;
    public final FrameLayout adView;
    public final ImageView cancelDeletion;
    public final CheckBox checkbox;
    public final ImageView delete;
    public final LinearLayoutCompat deletionBar;
    public final FrameLayout frame;
    public final TextView noMsgs;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * The arguments are positional and several share a type. Swapping two FrameLayouts, or two
     * ImageViews, still compiles but puts the wrong view in the field, so callers must follow this
     * order exactly.
     */
    public ChatBinding(FrameLayout rootView, FrameLayout adView, ImageView cancelDeletion, CheckBox checkbox,
            ImageView delete, LinearLayoutCompat deletionBar, FrameLayout frame, TextView noMsgs,
            RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
        this.rootView = rootView;
        this.adView = adView;
        this.cancelDeletion = cancelDeletion;
        this.checkbox = checkbox;
        this.delete = delete;
        this.deletionBar = deletionBar;
        this.frame = frame;
        this.noMsgs = noMsgs;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
    }
}
