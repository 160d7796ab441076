package helpers;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.example.myapplication.MainActivity;

/** Opens the main screen's drawer. */
public final class DrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DrawerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mainViews.drawerLayout.openDrawer(GravityCompat.START);
    }
}
