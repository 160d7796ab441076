/*
 * Lists the files in Download/<app_name>/Videos on external storage as a selectable grid and
 * deletes chosen files after a confirm dialog. LoadVideosTask reads the folder on a worker thread
 * and binds a StatusGridAdapter one second after finishing. videos and selectedItems are shared by
 * the adapter callback, the select-all box and DeleteVideosTask, with each FileItem's selected
 * flag matching its membership in selectedItems.
 */
package app.gallery2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import app.gallery.StatusGridAdapter;
import models.FileItem;
import utils.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoGridFragment extends Fragment implements StatusGridAdapter.OnSelectionChangedListener {

    /**
     * Reassigned by loadVideos only when the folder exists; onActivityResult then builds a new
     * adapter over it.
     */
    public ArrayList<FileItem> videos = new ArrayList<>();
    public GridView gridView;
    public StatusGridAdapter adapter;
    public RelativeLayout loaderLayout, emptyLayout;
    /**
     * onActivityResult reloads only when both request and result codes equal 10.
     */
    public final int requestCode = 10;
    public LinearLayout actionLayout;
    /**
     * Mutated in place; the select-all box, onSelectionChanged and DeleteVideosTask each clear and
     * refill it.
     */
    public final ArrayList<FileItem> selectedItems = new ArrayList<>();
    public CheckBox selectAllBox;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.my_status_fragment, container, false);

        loaderLayout = root.findViewById(R.id.loaderLay);
        emptyLayout = root.findViewById(R.id.emptyLay);
        gridView = root.findViewById(R.id.videoGrid);

        // execute calls onPreExecute at once, which shows loaderLayout, so that view is looked up
        // before this.
        new LoadVideosTask().execute();

        actionLayout = root.findViewById(R.id.actionLay);

        LinearLayout deleteIV = root.findViewById(R.id.deleteIV);
        deleteIV.setOnClickListener((View view) -> {
            if(!selectedItems.isEmpty()) {
                // No dialog opens for an empty selection. The yes button is the negative one and
                // starts DeleteVideosTask; no, on the positive button, just dismisses.
                new AlertDialog.Builder(getActivity())
                        .setMessage(getResources().getString(R.string.delete_alert))
                        .setCancelable(true)
                        .setNegativeButton(getResources().getString(R.string.yes),
                                (DialogInterface dialogInterface, int i) -> new DeleteVideosTask().execute())
                        .setPositiveButton(getResources().getString(R.string.no), new VideoDismissListener())
                        .create()
                        .show();
            }
        });

        selectAllBox = root.findViewById(R.id.selectAll);
        selectAllBox.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {

            // Ignores setChecked calls made in code, which do not press the box.
            if(!compoundButton.isPressed())
                return;

            selectedItems.clear();

            // With 3 of 3 selected and the box checked, a tap unchecks it and b stays false,
            // clearing every flag; one unselected video instead forces b true and selects all.
            for(int i = 0; i < videos.size(); i++){
                if(!videos.get(i).selected){
                    b = true;
                    break;
                }
            }

            if(b) {

                for (int i = 0; i < videos.size(); i++) {
                    videos.get(i).selected = true;
                    selectedItems.add(videos.get(i));
                }

                selectAllBox.setChecked(true);
                actionLayout.setVisibility(View.VISIBLE);

            }else {

                for (int i = 0; i < videos.size(); i++) {
                    videos.get(i).selected = false;
                }
                actionLayout.setVisibility(View.GONE);

            }

            adapter.notifyDataSetChanged();

        });

        return root;
    }

    public final class LoadVideosTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loaderLayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Worker thread: only lists files and builds FileItems, touching no views.
            loadVideos();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Handler built on the main thread in onPostExecute, so the runnable runs there after
            // 1000 ms.
            new Handler().postDelayed(() -> {
                adapter = new StatusGridAdapter(VideoGridFragment.this, videos, VideoGridFragment.this);
                gridView.setAdapter(adapter);
                loaderLayout.setVisibility(View.GONE);

                if(videos == null || videos.size() == 0){
                    emptyLayout.setVisibility(View.VISIBLE);
                }else{
                    emptyLayout.setVisibility(View.GONE);
                }

            }, 1000);

        }
    }

    public void loadVideos(){
        String path = Environment.getExternalStorageDirectory().toString()+ File.separator + "Download" + File.separator + getResources().getString(R.string.app_name) + "/Videos";
        File file = new File(path);

        if (file.isDirectory()) {

            // The list is replaced only when the directory exists. Otherwise the previous list,
            // empty at first, is kept.
            videos = new ArrayList<>();
            if (file.isDirectory()) {
                // listFiles gives null on an I/O error, leaving the new list empty; every entry,
                // folders too, becomes a FileItem.
                File[] listFile = file.listFiles();
                if (listFile != null) {
                    for (int i = 0; i < listFile.length; i++) {
                        FileItem item = new FileItem(listFile[i].getAbsolutePath());
                        videos.add(item);
                    }
                }
            }
        }
    }

    @Override
    public void onSelectionChanged(List<FileItem> selected) {
        // Rebuilt from the adapter's list, keeping items whose selected flag is set.
        selectedItems.clear();

        for (FileItem item : selected) {
            if (item.selected) {
                selectedItems.add(item);
            }
        }

        // Checking the box from code is not a press, so the select-all lambda returns at once.
        // Example: 0 videos and none selected checks it, then the empty branch unchecks it.
        if (selectedItems.size() == videos.size()) {
            selectAllBox.setChecked(true);
        }

        if (selectedItems.isEmpty()) {
            actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
        } else
            actionLayout.setVisibility(View.VISIBLE);
    }

    public final class DeleteVideosTask extends AsyncTask<Void, Void, Void> {

        public AlertDialog progressDialog;
        /**
         * Ends as -1 if nothing was tried, 1 if all deletions worked, 0 if any failed.
         */
        public int resultCode = -1;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shown before the worker runs and dismissed last in onPostExecute.
            progressDialog = DialogUtils.createProgressDialog(getContext());
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            ArrayList<FileItem> co = new ArrayList<>();

            for (FileItem item : selectedItems) {
                File file = new File(item.path);
                Log.e("onClick: ", file.getAbsolutePath());
                // A file already missing counts as a failure. Example: fail, success, success
                // gives 0 and keeps it, so the error toast shows even though two files went.
                if (file.exists() && file.delete()) {
                    co.add(item);
                    // an earlier failure keeps resultCode at 0; the rest are still tried
                    if (resultCode == 0) {
                        continue;
                    }
                    resultCode = 1;
                } else {
                    resultCode = 0;
                }
            }

            // Flags are cleared for all selected items, deleted or not, before the list is
            // emptied.
            for(FileItem item : selectedItems){
                item.selected = false;
            }
            selectedItems.clear();
            for(FileItem item : co){
                // Only deleted items leave videos; failed ones remain visible after the redraw.
                videos.remove(item);
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // Redraws from videos after the worker removed deleted items.
            adapter.notifyDataSetChanged();

            if(resultCode == 0)
                Toast.makeText(getActivity(), getResources().getString(R.string.delete_error), Toast.LENGTH_SHORT).show();
            else if(resultCode == 1)
                Toast.makeText(getContext(), getResources().getString(R.string.delete_success), Toast.LENGTH_SHORT).show();

            actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
            progressDialog.dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("MyAdapter", "onActivityResult");
        if(requestCode == this.requestCode && resultCode == this.requestCode){
            // The old adapter is redrawn first; loadVideos then runs on the calling thread.
            adapter.notifyDataSetChanged();

            loadVideos();

            // loadVideos may have assigned a new list, so a fresh adapter is built over videos.
            if(videos != null) {
                adapter = new StatusGridAdapter(this, videos, this);
                gridView.setAdapter(adapter);
            }
            actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
        }
    }
}
