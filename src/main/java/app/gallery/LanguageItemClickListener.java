/*
 * Forwards a tap on a whole language row to the adapter's selection callback, passing the index
 * captured at bind time. The cast succeeds because the adapter's listener field is only set from a
 * LanguageSelectionCallback.
 */
package app.gallery;

import android.view.View;

import com.example.myapplication.activities.SelectLanguageActivity;

public final class LanguageItemClickListener implements View.OnClickListener {
    public final LanguageAdapter owner;
    public final int position;

    public LanguageItemClickListener(LanguageAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter.LanguageSelectionListener languageSelectionListener = this.owner.listener;
        int index = this.position;
        ((SelectLanguageActivity.LanguageSelectionCallback) languageSelectionListener).onLanguageSelected(index);
    }
}
