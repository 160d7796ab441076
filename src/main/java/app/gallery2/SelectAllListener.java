/*
 * Select-all checkbox handler for a StatusFragment: a user tap selects every item when any is
 * unselected; when all already are, the box's new state decides.
 */
package app.gallery2;

import android.view.View;
import android.widget.CompoundButton;

public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final StatusFragment fragment;

    public SelectAllListener(StatusFragment frag) {
        fragment=frag;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Only user taps count; setChecked calls made in code leave isPressed false and return
        // here.
        if(!compoundButton.isPressed())
            return;

        fragment.selectedItems.clear();

        for(int i = 0; i < fragment.images.size(); i++){
            if(!fragment.images.get(i).selected){
                b = true;
                break;
            }
        }

        // Example: 3 items all selected, box checked, a tap unchecks it, b is false, so all are
        // deselected.
        if(b) {

            for (int i = 0; i < fragment.images.size(); i++) {
                fragment.images.get(i).selected = true;
                fragment.selectedItems.add(fragment.images.get(i));
            }

            fragment.selectAllBox.setChecked(true);

        }else {

            for (int i = 0; i < fragment.images.size(); i++) {
                fragment.images.get(i).selected = false;
            }
            fragment.actionLayout.setVisibility(View.GONE);

        }

        fragment.adapter.notifyDataSetChanged();

    }
}
