/*
 * Lists the available languages as radio-button rows in a RecyclerView. Each bind shows the name,
 * checks the radio button from the item's selected flag, and switches the row's background and
 * text colour to match. Taps on the row and on its radio button go through two small listener
 * classes, which pass the row index to the callback given to the constructor. The adapter itself
 * never changes a selected flag, so a row's look changes only when it is bound again.
 */
package app.gallery;

import androidx.core.content.ContextCompat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activities.SelectLanguageActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;

import models.LanguageItem;

public final class LanguageAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Declared as the empty marker interface but set only from the activity's callback in the
     * constructor; the click listeners cast it back to that callback type to call it.
     */
    public final LanguageSelectionListener listener;
    public final ArrayList<LanguageItem> languages;

    /**
     * Has no methods; the callback passed to the constructor must implement it for the field
     * assignment to compile.
     */
    public interface LanguageSelectionListener {
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public final class LanguageViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout itemLayout;
        public final TextView languageNameView;
        public final RadioButton radioButton;

        public LanguageViewHolder(View view) {
            super(view);
            this.languageNameView = (TextView) view.findViewById(R.id.langmain);
            this.radioButton = (RadioButton) view.findViewById(R.id.checkbox);
            this.itemLayout = (LinearLayout) view.findViewById(R.id.item);
        }
    }

    @Override
    public final int getItemCount() {
        return this.languages.size();
    }

    public LanguageAdapter(ArrayList<LanguageItem> languages, Context context, SelectLanguageActivity.LanguageSelectionCallback selectionCallback) {
        this.languages = languages;
        this.context = context;
        this.listener = selectionCallback;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint({"RecyclerView"}) int i) {
        LanguageViewHolder holder = (LanguageViewHolder) viewHolder;
        String languageName = this.languages.get(i).name;
        TextView textView = holder.languageNameView;
        textView.setText(languageName);
        holder.radioButton.setChecked(this.languages.get(i).selected);
        // Both branches set background and text colour, so a reused holder never keeps the
        // previous row's look.
        if (this.languages.get(i).selected) {
            holder.itemLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.selected));
            textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white));
        } else {
            holder.itemLayout.setBackground(ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.unselected));
            textView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.black));
        }
        holder.itemView.setOnClickListener(new LanguageItemClickListener(this, i));
        holder.radioButton.setOnClickListener(new LanguageRadioClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's own context rather than the parent's.
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.lang_item, parent, false);
        return new LanguageViewHolder(inflate);
    }
}
