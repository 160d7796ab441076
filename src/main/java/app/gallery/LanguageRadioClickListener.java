/*
 * Forwards a tap on a language row's radio button to the adapter's selection callback with the
 * bound index, so a tap on the button and a tap on the row reach the same onLanguageSelected call.
 * The cast relies on the constructor storing that callback type.
 */
package app.gallery;

import android.view.View;

import com.example.myapplication.activities.SelectLanguageActivity;

public final class LanguageRadioClickListener implements View.OnClickListener {
    public final LanguageAdapter owner;
    public final int position;

    public LanguageRadioClickListener(LanguageAdapter owner, int position) {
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
