/*
 * Lists status files from a folder tree the user granted and lets the user select, save or delete
 * them. On creation it shows the access prompt if no path is saved, or starts LoadStatusTask
 * otherwise. A folder-picker result persists the grant and reloads the list. The three AsyncTask
 * inner classes share images and selectedItems with the fragment: loading replaces images and
 * clears the selection, while saving and deleting walk selectedItems on a background thread and
 * then reset the selection through afterChange.
 */
package app.gallery2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.gallery.RecentGridAdapter;
import app.listeners.ActionClickHandler;
import app.listeners.ClickHandler2;
import app.listeners.SwitchClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;
import models.FileItem;
import utils.DialogUtils;
import utils.PrefsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The "Whatsapp" tab of the status saver: the statuses in WhatsApp's .Statuses folder, once the
 * user has granted it, newest first, to select, save or delete.
 */
@SuppressWarnings("deprecation")
public class StatusFragment extends Fragment implements RecentGridAdapter.SelectionListener {
    /**
     * Checked as both the request code and the result code in onActivityResult; when both match,
     * the preview has deleted a status and the list reloads.
     */
    public static final int REQUEST_CODE = 10;
    /**
     * A result with this request code is taken as a picked folder tree. It differs from
     * REQUEST_CODE, so the two results cannot be confused.
     */
    public final int requestCode = 1002;
    public ArrayList<FileItem> images = new ArrayList<>();
    /**
     * Filled only by onSelectionChanged and cleared on every load and after each save or delete.
     * The background tasks iterate it.
     */
    public final ArrayList<FileItem> selectedItems = new ArrayList<>();
    public RecentGridAdapter adapter;
    public GridView grid;
    public CheckBox selectAllBox;
    public LinearLayout actionLayout, accessLayout;
    public RelativeLayout loaderLayout, emptyLayout;
    public SwipeRefreshLayout refreshLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.recent_fragment, container, false);
        grid = root.findViewById(R.id.WorkImageGrid);
        loaderLayout = root.findViewById(R.id.loaderLay);
        emptyLayout = root.findViewById(R.id.emptyLay);
        actionLayout = root.findViewById(R.id.actionLay);
        accessLayout = root.findViewById(R.id.sAccessBtn);
        selectAllBox = root.findViewById(R.id.selectAll);
        refreshLayout = root.findViewById(R.id.swipeToRefresh);
        refreshLayout.setOnRefreshListener(new RefreshListener(this));
        selectAllBox.setOnCheckedChangeListener(new SelectAllListener(this));
        accessLayout.setOnClickListener(new ClickHandler2(4, this));
        emptyLayout.setOnClickListener(new SwitchClickListener(3, this));
        root.findViewById(R.id.deleteIV).setOnClickListener(new ActionClickHandler(2, this));
        root.findViewById(R.id.downloadIV).setOnClickListener(v -> new SaveStatusesTask().execute());
        // An empty saved path means no folder has been granted yet, so only the access prompt
        // shows; otherwise the list loads at once.
        if (PrefsUtils.getSavedPath(requireContext()).isEmpty()) {
            accessLayout.setVisibility(View.VISIBLE);
        } else {
            loadStatuses();
        }
        return root;
    }

    public void loadStatuses() {
        new LoadStatusTask().execute();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker does not return RESULT_OK, and a null intent carries no tree URI; in
        // either case nothing is stored.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK && data != null) {
            Uri treeUri = data.getData();
            // The persistable grant keeps access to the tree after the app restarts; without it,
            // the stored URI would stop being readable.
            requireContext().getContentResolver().takePersistableUriPermission(treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            PrefsUtils.getPreferences(requireContext()).edit().putString("tree_uri", treeUri.toString()).apply();
            loadStatuses();
        } else if (requestCode == REQUEST_CODE && resultCode == REQUEST_CODE) {
            // The preview deleted a status.
            loadStatuses();
        }
    }

    @Override
    public void onSelectionChanged(List<FileItem> list) {
        // The selection is rebuilt from the items' selected flags each time. When the last item is
        // deselected, the action bar hides and select-all unticks.
        selectedItems.clear();
        for (FileItem item : list) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }
        actionLayout.setVisibility(selectedItems.isEmpty() ? View.GONE : View.VISIBLE);
        if (selectedItems.isEmpty()) {
            selectAllBox.setChecked(false);
        }
    }

    /**
     * The shared end of save and delete: drops the selection, hides the action bar and shows the
     * result message.
     */
    private void afterChange(int messageId) {
        selectedItems.clear();
        selectAllBox.setChecked(false);
        actionLayout.setVisibility(View.GONE);
        Toast.makeText(requireContext(), getString(messageId), Toast.LENGTH_SHORT).show();
    }

    @SuppressLint("StaticFieldLeak")
    public final class LoadStatusTask extends AsyncTask<Void, Void, ArrayList<FileItem>> {
        @Override
        protected void onPreExecute() {
            loaderLayout.setVisibility(View.VISIBLE);
            accessLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        @Override
        protected ArrayList<FileItem> doInBackground(Void... voids) {
            ArrayList<FileItem> found = new ArrayList<>();
            // The saved path is parsed as a tree URI. A null or unreadable folder yields an empty
            // list, which onPostExecute shows as the empty state.
            DocumentFile folder = DocumentFile.fromTreeUri(requireContext(), Uri.parse(PrefsUtils.getSavedPath(requireContext())));
            if (folder == null || !folder.canRead()) {
                return found;
            }
            DocumentFile[] files = folder.listFiles();
            Arrays.sort(files, new FileComparator(0));
            for (DocumentFile file : files) {
                // Entries whose URI contains .nomedia are left out, so that marker file is not
                // listed as a status.
                if (!file.getUri().toString().contains(".nomedia")) {
                    found.add(new FileItem(file.getUri().toString()));
                }
            }
            return found;
        }

        @Override
        protected void onPostExecute(ArrayList<FileItem> found) {
            // The fragment may have been detached while loading; the result is then dropped
            // instead of touching views or requireContext.
            if (!isAdded()) {
                return;
            }
            images = found;
            // A new list makes the old selection meaningless, so it is cleared and the action bar
            // is hidden below.
            selectedItems.clear();
            adapter = new RecentGridAdapter(StatusFragment.this, images, StatusFragment.this);
            grid.setAdapter(adapter);
            loaderLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
            actionLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class DeleteStatusesTask extends AsyncTask<Void, Void, Boolean> {
        AlertDialog progressDialog;

        @Override
        protected void onPreExecute() {
            progressDialog = DialogUtils.createProgressDialog(requireContext());
            progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean allDeleted = true;
            // Every deletion is attempted even after one fails. allDeleted ends false if any
            // delete returned false or threw: with three items where the second throws, the result
            // is false, yet the first and third are still deleted.
            for (FileItem item : selectedItems) {
                try {
                    allDeleted &= DocumentsContract.deleteDocument(requireContext().getContentResolver(), Uri.parse(item.uri));
                } catch (Exception e) {
                    allDeleted = false;
                }
            }
            return allDeleted;
        }

        @Override
        protected void onPostExecute(Boolean allDeleted) {
            // The dialog closes first, and the list reloads whatever the outcome, so deleted items
            // drop out of the grid.
            progressDialog.dismiss();
            afterChange(allDeleted ? R.string.delete_success : R.string.delete_error);
            loadStatuses();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public final class SaveStatusesTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean allSaved = true;
            // As with deleting, every item is attempted and a single failed save turns the result
            // false.
            for (FileItem item : selectedItems) {
                allSaved &= DialogUtils.saveFile(requireContext(), item.uri);
            }
            return allSaved;
        }

        @Override
        protected void onPostExecute(Boolean allSaved) {
            // Saving does not reload the list, so the flags are cleared on the shared items and
            // the adapter is notified to untick the grid.
            for (FileItem item : images) {
                item.selected = false;
            }
            adapter.notifyDataSetChanged();
            afterChange(allSaved ? R.string.save_success : R.string.save_error);
        }
    }
}
