package app.ui.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * View holder for a relative item with icon, title, subtitle, and badge text.
 */
public final class RelativeItemBinding {
    public final ImageView icon;
    public final TextView badgeText;
    public final TextView subtitleText;
    public final TextView titleText;

    /**
     * The parent is not kept, and arguments arrive as title, subtitle, badge, unlike the field
     * declaration order.
     */
    public RelativeItemBinding(RelativeLayout parent, ImageView icon, TextView titleText,
            TextView subtitleText, TextView badgeText) {
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
    }
}
