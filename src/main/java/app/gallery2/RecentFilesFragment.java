/*
 * Shows the files of a user-chosen document tree in a grid and lets the user select them and save
 * or delete the selection. LoadFilesTask lists the tree through getTreeFiles, sorts it newest
 * first with FileComparator mode 0, skips URIs containing ".nomedia", and builds a new
 * RecentGridAdapter over the outer files list. Selection is shared state kept in step by the
 * select-all listener and onSelectionChanged: each FileItem's selected flag, selectedFiles, the
 * select-all box and the action bar. SaveFilesTask and DeleteFilesTask walk selectedFiles in the
 * background, then refresh the adapter and reset selection on the UI thread. Folder access comes
 * from an ACTION_OPEN_DOCUMENT_TREE result handled in onActivityResult, which stores the URI and
 * starts a load.
 */
package app.gallery2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;
import app.gallery.RecentGridAdapter;
import models.FileItem;
import utils.DialogUtils;
import utils.PrefsUtils;

@SuppressWarnings({"ResultOfMethodCallIgnored", "BooleanMethodIsAlwaysInverted", "CommentedOutCode", "deprecation", "unused", "MismatchedReadAndWriteOfArray"})
public class RecentFilesFragment extends Fragment implements RecentGridAdapter.SelectionListener {

    public static final int INITIAL_POSITION = 0;

    GridView fileGrid;
    public LinearLayout actionLayout, accessLayout;
    public RecentGridAdapter adapter;
    // LoadFilesTask replaces this reference with a new list on each run, and DeleteFilesTask
    // removes deleted items from it. Each new adapter is built over whatever list this field holds
    // at that moment.
    public ArrayList<FileItem> files = new ArrayList<>();
    public CheckBox selectAllBox;
    // Final and reused in place: it is cleared and refilled, never reassigned. The background
    // tasks read it off the UI thread.
    public final ArrayList<FileItem> selectedFiles = new ArrayList<>();
    RelativeLayout loaderLayout;
    RelativeLayout emptyLayout;
    // onActivityResult compares against this value to recognise the folder picker's result.
    private final int requestCode = 1001;
    // Holds only the most recent load, so refresh and onDestroy can cancel it.
    private LoadFilesTask loadTask;
    public SwipeRefreshLayout swipeLayout;

    public static final int FLAG = 0;
    public final int openTreeRequestCode = 1001;

    public RecentFilesFragment() {
    }

    // A new task is created on each call because an AsyncTask instance can be executed only once.
    public void startLoading() {
        loadTask = new LoadFilesTask();
        loadTask.execute();
    }

    @Override
    public void onAttach(Context context) {
        Log.d("FadeMove", "onAttach: " + " Whatsapp Business");
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d("FadeMove", "onCreate: " + " Whatsapp Business");
    }

    @Override
    public void onStart() {
        Log.d("FadeMove", "onStart: " + " Whatsapp Business");
        super.onStart();
    }

    @Override
    public void onResume() {
        Log.d("FadeMove", "onResume: " + " Whatsapp Business");
        super.onResume();
    }

    @Override
    public void onPause() {
        Log.d("FadeMove", "onPause: " + " Whatsapp Business");
        super.onPause();
    }

    @Override
    public void onStop() {
        Log.d("FadeMove", "onStop: " + " Whatsapp Business");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        Log.d("FadeMove", "onDestroyView: " + " Whatsapp Business");
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        Log.d("FadeMove", "onDestroy: " + " Whatsapp Business");
        super.onDestroy();
        // Cancelling means LoadFilesTask.onPostExecute does not run for this task, so no adapter
        // is built after destruction through that path.
        if (loadTask != null) loadTask.cancel(true);
    }

    @Override
    public void onDetach() {
        Log.d("FadeMove", "onDetach: " + " Whatsapp Business");
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.recent_fragment, container, false);
        Log.d("FadeMove", "onCreateView: " + " Whatsapp Business");


        loaderLayout = rootView.findViewById(R.id.loaderLay);
        emptyLayout = rootView.findViewById(R.id.emptyLay);
        fileGrid = rootView.findViewById(R.id.WorkImageGrid);
        swipeLayout = rootView.findViewById(R.id.swipeToRefresh);
        // Pull-to-refresh cancels any running load and empties the grid, then reloads if a folder
        // URI is stored, or otherwise shows the access button. The spinner is stopped at once in
        // both branches, since loaderLayout shows progress during a load.
        swipeLayout.setOnRefreshListener(() -> {
            // Cancel task nếu đang chạy
            if (loadTask != null) {
                loadTask.cancel(true);
            }

            // Reset UI. Select-all is unticked first: its listener still needs the adapter.
            selectAllBox.setChecked(false);
            files.clear();
            adapter = null;
            fileGrid.setAdapter(null);
            actionLayout.setVisibility(View.GONE);

            // A non-empty stored tree URI means a folder was chosen earlier.
            if (!PrefsUtils.getTreeUri(getActivity()).isEmpty()) {
                startLoading();
                swipeLayout.setRefreshing(false);
            } else {
                accessLayout.setVisibility(View.VISIBLE);
                swipeLayout.setRefreshing(false);
            }
        });
        actionLayout = rootView.findViewById(R.id.actionLay);
        LinearLayout deleteIV = rootView.findViewById(R.id.deleteIV);
        // The delete task reads the live selectedFiles list, not a copy.
        deleteIV.setOnClickListener(view -> {
            DeleteFilesTask deleteTask = new DeleteFilesTask();
            deleteTask.execute();
        });
        LinearLayout downloadIV = rootView.findViewById(R.id.downloadIV);
        downloadIV.setOnClickListener(v -> {
            SaveFilesTask saveTask = new SaveFilesTask();
            saveTask.execute();
        });
        selectAllBox = rootView.findViewById(R.id.selectAll);
        // Ticking marks every file and adds any missing ones to selectedFiles, so no file appears
        // twice. Unticking clears every flag and the list. Both branches call
        // adapter.notifyDataSetChanged, so the adapter must be non-null whenever the checked state
        // actually changes. The listener does not fire when setChecked is given the current state.
        selectAllBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                for (FileItem item : files) {
                    if (!item.selected) {
                        item.selected = true;
                        if (!selectedFiles.contains(item))
                            selectedFiles.add(item);
                    }
                }
                adapter.notifyDataSetChanged();
                actionLayout.setVisibility(View.VISIBLE);
            } else {
                selectedFiles.clear();
                for (FileItem item : files)
                    item.selected = false;
                adapter.notifyDataSetChanged();
                actionLayout.setVisibility(View.GONE);
            }
        });

        accessLayout = rootView.findViewById(R.id.sAccessBtn);
        accessLayout.setOnClickListener(v -> {
            startActivityForResult(
                    new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra("android.provider.extra.SHOW_ADVANCED", true),
                    requestCode
            );
        });

        // Uses the same test as the refresh path, written as equals(""), so a load starts on
        // creation only when a folder URI is stored.
        if (!PrefsUtils.getTreeUri(getActivity()).equals("")) {
            startLoading();
        }

        return rootView;
    }

    // Returns the tree's children only when all of these hold: the root exists and is a directory,
    // the read grant passes checkCallingOrSelfUriPermission, and canRead and canWrite are both
    // true. Otherwise it returns null, which LoadFilesTask turns into the access button. It is
    // called on the background thread by LoadFilesTask and on the UI thread by onActivityResult.
    private DocumentFile[] getTreeFiles() {
        String uriText = PrefsUtils.getTreeUri(getActivity());
        Uri treeUri = Uri.parse(uriText);
        DocumentFile myDoc = DocumentFile.fromTreeUri(requireContext().getApplicationContext(), treeUri);
        if (myDoc.exists() && myDoc.isDirectory()) {
            Context docContext = requireContext();
            Uri docUri = myDoc.getUri();
            // Có quyền đọc và tài liệu có kiểu MIME
            boolean permission = docContext.checkCallingOrSelfUriPermission(docUri, Intent.FLAG_GRANT_READ_URI_PERMISSION) == PackageManager.PERMISSION_GRANTED
                    && myDoc.canRead();
            if (permission && myDoc.canWrite()) {
                return myDoc.listFiles();
            }
        }

        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (adapter != null) {
            int position = RecentGridAdapter.DEFAULT_INDEX;
            Log.d("MyAdapter", "onActivityResult");
        }

        // When both codes equal 10, the list is rebuilt synchronously on the UI thread. Unlike
        // LoadFilesTask, it is not sorted. A null listing gives an empty grid with a new adapter.
        if (requestCode == 10 && resultCode == 10) {
            files = new ArrayList<>();
            DocumentFile[] items = getTreeFiles();
            if (items != null) {
                for (int index = 0; index < items.length; index++) {
                    if (!items[index].getUri().toString().contains(".nomedia")) {
                        files.add(new FileItem(items[index].getUri().toString()));
                    }
                }
            }
            adapter = new RecentGridAdapter(this, files, this);
            fileGrid.setAdapter(adapter);
            actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
        }

        // On a successful pick, the app takes a persistable read and write grant so that access
        // lasts across restarts. A failure there is only logged, and getTreeFiles later decides
        // whether the folder can be listed. The URI is then stored and a load starts.
        if (requestCode == this.requestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Uri treeUri = data.getData();
                Log.e("onActivityResult: ", data.getData() + "");
                try {
                    requireContext().getContentResolver()
                            .takePersistableUriPermission(treeUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                FragmentActivity activity = getActivity();
                String uriText = treeUri.toString();
                SharedPreferences prefs = PrefsUtils.getPreferences(activity);
                prefs.edit().putString("wb_tree_uri", uriText).apply();

                startLoading();
            }
        }
    }

    @Override
    public void onSelectionChanged(List<FileItem> selectedItems) {
        selectedFiles.clear();
        for (FileItem item : selectedItems) {
            if (item.selected) {
                selectedFiles.add(item);
            }
        }

        if (selectedFiles.size() == files.size()) {
            selectAllBox.setChecked(true);
        }

        if (!selectedFiles.isEmpty()) {
            actionLayout.setVisibility(View.VISIBLE);
        } else {
            selectAllBox.setChecked(false);
            actionLayout.setVisibility(View.GONE);
        }
    }

    // resultCode: -1 nothing attempted, 1 every outcome a success, 0 a failure seen. Example: ok,
    // fail, ok, ok tries all four with 0 still set, so the error toast shows.
    @SuppressLint("StaticFieldLeak")
    private class SaveFilesTask extends AsyncTask<Void, Void, Void> {

        AlertDialog progressDialog;
        int resultCode = -1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = DialogUtils.createProgressDialog(getActivity());
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            if (!selectedFiles.isEmpty()) {
                ArrayList<FileItem> deletedFiles = new ArrayList<>();
                for (int i = 0; i < selectedFiles.size(); i++) {
                    FileItem fileItem = selectedFiles.get(i);
                    // The check only tests whether the document exists. A missing document counts
                    // as a failure for resultCode.
                    boolean hasUriPermission = DocumentFile.fromSingleUri(getActivity(), Uri.parse(fileItem.uri)).exists();
                    // Saving runs only for existing documents, and its boolean result decides
                    // success.
                    if (hasUriPermission && DialogUtils.saveFile(getActivity(), fileItem.uri)) {
                        deletedFiles.add(fileItem);
                        // An earlier failure keeps resultCode at 0; the rest are still tried.
                        if (resultCode == 0) {
                            continue;
                        }
                        resultCode = 1;
                    } else {
                        resultCode = 0;
                    }
                }
                // Saved items are unselected but stay in the list.
                selectedFiles.clear();
                for (FileItem removedItem : deletedFiles) {
                    removedItem.selected = false;
                    files.contains(Boolean.FALSE);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread, so the cleared flags are redrawn here.
            adapter.notifyDataSetChanged();
            if (resultCode == 0) {
                Toast.makeText(getContext(), requireContext().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(getActivity(), requireContext().getString(R.string.save_success), Toast.LENGTH_SHORT).show();
            }
            actionLayout.setVisibility(View.GONE);
            // If the box was ticked, unticking it also runs its listener, which clears every flag
            // again.
            selectAllBox.setChecked(false);
            progressDialog.dismiss();
        }
    }

    // Same result codes as SaveFilesTask, and every selected file is tried. A missing document or
    // a failed delete counts as failure. An empty selection leaves -1 and shows no toast.
    @SuppressLint("StaticFieldLeak")
    private class DeleteFilesTask extends AsyncTask<Void, Void, Void> {

        AlertDialog progressDialog;
        int resultCode = -1;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = DialogUtils.createProgressDialog(getActivity());
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {
            ArrayList<FileItem> deletedFiles = new ArrayList<>();
            for (int i = 0; i < selectedFiles.size(); i++) {
                FileItem fileItem = selectedFiles.get(i);
                Context context = getActivity();
                Uri uri = Uri.parse(fileItem.uri);
                if (DocumentFile.fromSingleUri(context, uri).exists()) {
                    boolean deleted = false;
                    try {
                        // Any exception from the provider is swallowed and leaves deleted false,
                        // so that file counts as a failure.
                        deleted = DocumentsContract.deleteDocument(context.getContentResolver(), uri);
                    } catch (Exception e) {
                    }
                    if (deleted) {
                        deletedFiles.add(fileItem);
                        // An earlier failure keeps resultCode at 0; the rest are still tried.
                        if (resultCode == 0) {
                            continue;
                        }
                        resultCode = 1;
                    } else {
                        resultCode = 0;
                    }
                } else {
                    resultCode = 0;
                }
            }
            // Files that failed to delete stay in the list but leave the selection.
            for (FileItem fileItem : selectedFiles) {
                fileItem.selected = false;
            }
            selectedFiles.clear();
            // Removal happens after the loop, so the loop over selectedFiles never sees the list
            // change.
            for (FileItem removedItem : deletedFiles) {
                files.remove(removedItem);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            adapter.notifyDataSetChanged();
            if (resultCode == 0) {
                Toast.makeText(getContext(), requireContext().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
            } else if (resultCode == 1) {
                Toast.makeText(getActivity(), requireContext().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();
            }
            actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
            progressDialog.dismiss();
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class LoadFilesTask extends AsyncTask<Void, Void, Void> {

        /**
         * This array shadows the fragment's files list, so the outer list is always written as
         * RecentFilesFragment.this.files.
         */
        DocumentFile[] files;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Only the loader is visible while listing; onPostExecute decides what shows next.
            loaderLayout.setVisibility(View.VISIBLE);
            fileGrid.setVisibility(View.GONE);
            accessLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            files = null;
            // The outer list is replaced before listing, so an early null return leaves it empty
            // rather than stale.
            RecentFilesFragment.this.files = new ArrayList<>();
            files = getTreeFiles();
            if (files == null) {
                return null;
            }
            // Mode 0 compares lastModified in reverse. Example: files modified at 100 and 200 sort
            // as 200, then 100.
            Arrays.sort(files, new FileComparator(0));
            for (int index = 0; index < files.length; index++) {
                // The test is a substring match on the whole URI string, so any URI containing
                // ".nomedia" anywhere is skipped.
                if (!files[index].getUri().toString().contains(".nomedia")) {
                    RecentFilesFragment.this.files.add(new FileItem(files[index].getUri().toString()));
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Handler() binds to the main looper because onPostExecute runs on the UI thread. The
            // loader stays visible for a further 1000 ms before the adapter is built. Then a
            // non-empty listing shows the grid, a null listing or an empty stored URI shows the
            // access button, and an empty listing from a stored folder shows an empty grid.
            new Handler().postDelayed(() -> {
                // Khởi tạo adapter MỚI với files mới
                adapter = new RecentGridAdapter(RecentFilesFragment.this, RecentFilesFragment.this.files, RecentFilesFragment.this);
                fileGrid.setAdapter(adapter); // Gán adapter MỚI
                loaderLayout.setVisibility(View.GONE);
                if (files != null && files.length != 0) {
                    // Hiển thị grid ngay khi có dữ liệu
                    fileGrid.setVisibility(View.VISIBLE);
                } else if (files == null || PrefsUtils.getTreeUri(getActivity()).isEmpty()) {
                    // The access button shows when no folder was chosen or its access was lost
                    accessLayout.setVisibility(View.VISIBLE);
                } else {
                    // Đã có folder nhưng không có files -> hiển thị grid trống
                    fileGrid.setVisibility(View.VISIBLE);
                }
            }, 1000);

        }
    }
}
