/*
 * Runnable that writes a subscription price into two text views of an InAppPurchase screen. The
 * yearlyPrice view gets the price with the per_month string appended, and the view with id
 * limitedd gets a disclosure sentence with the price inserted. Because it edits views, it must run
 * on the thread that owns them.
 */
package app.listeners;

import android.widget.TextView;

import com.example.myapplication.activities.InAppPurchase;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import kotlin.jvm.internal.Intrinsics;

public final class PriceUpdater implements Runnable {
    public final TextView yearlyPrice;
    public final String price;
    public final InAppPurchase activity;

    // Constructor
    public PriceUpdater(TextView yearlyPrice, String price, InAppPurchase activity) {
        this.yearlyPrice = yearlyPrice;
        this.price = price;
        this.activity = activity;
    }

    // Run method
    @Override
    public final void run() {
        int i = InAppPurchase.NO_ACTION;

        TextView yearlyPrice = this.yearlyPrice;
        Intrinsics.checkNotNullParameter(yearlyPrice, "$yearlyprice");

        String price = this.price;
        Intrinsics.checkNotNullParameter(price, "$price");

        InAppPurchase activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // For a price of "4.99" the view reads "4.99 " followed by the per_month text.
        yearlyPrice.setText(price + " " + activity.getString(R.string.per_month));

        int i2 = R.id.limitedd;

        // setText throws NullPointerException if the current layout has no view with this id.
        TextView textView = activity.findViewById(i2);
        textView.setText(activity.getString(R.string.you_will_charge_the_stated_price_immediately) + " " + price + " " + activity.getString(R.string.per_week_you_can_also_access_the_app));
    }
}
