package app.gallery;

import android.content.Intent;
import android.view.View;

import com.example.myapplication.activities.PreviewActivity;

import java.util.ArrayList;

/**
 * Tap on a saved status: opens the preview at that item in "download" mode (the file is already
 * saved, so no save button, and deleting removes the file by its path).
 */
public final class SavedStatusClickListener implements View.OnClickListener {
    public final StatusGridAdapter adapter;
    public final int position;

    public SavedStatusClickListener(StatusGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), PreviewActivity.class);
        intent.putParcelableArrayListExtra("images", new ArrayList<>(adapter.items));
        intent.putExtra("position", position);
        intent.putExtra("statusdownload", "download");
        adapter.fragment.startActivityForResult(intent, 10);
    }
}
