/*
 * Lists the files in Download/<app_name>/Images on external storage as a selectable grid and
 * deletes the chosen ones. onCreateView starts LoadImagesTask, which reads the folder on a worker
 * thread and, a second after finishing, binds a StatusGridAdapter, hides the loader and shows the
 * empty view when nothing was found. images and selectedItems are shared by the adapter callback,
 * the select-all box and DeleteImagesTask, and each FileItem's selected flag is kept in step with
 * selectedItems.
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

public class ImageGridFragment extends Fragment implements StatusGridAdapter.OnSelectionChangedListener {

    /**
     * loadImages assigns a new list here on each call, so an adapter built over the old one is
     * rebuilt afterwards, as onActivityResult does.
     */
    public ArrayList<FileItem> images = new ArrayList<>();
    public GridView gridView;
    public StatusGridAdapter adapter;
    public RelativeLayout loaderLayout, emptyLayout;
    /**
     * Both the request and the result code must equal this value for onActivityResult to reload.
     */
    public final int requestCode = 10;
    public LinearLayout actionLayout;
    /**
     * Final and cleared in place, never reassigned; filled by the select-all box and
     * onSelectionChanged, emptied by DeleteImagesTask.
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

        // loaderLayout must be assigned first because execute runs onPreExecute right away, which
        // shows it.
        new LoadImagesTask().execute();

        actionLayout = root.findViewById(R.id.actionLay);

        LinearLayout deleteIV = root.findViewById(R.id.deleteIV);
        deleteIV.setOnClickListener((View view) -> {
            if(!selectedItems.isEmpty()) {
                // Opens only for a non-empty selection; yes is the negative button and starts
                // DeleteImagesTask, no only dismisses.
                new AlertDialog.Builder(getActivity())
                        .setMessage(getResources().getString(R.string.delete_alert))
                        .setCancelable(true)
                        .setNegativeButton(getResources().getString(R.string.yes),
                                (DialogInterface dialogInterface, int i) -> new DeleteImagesTask().execute())
                        .setPositiveButton(getResources().getString(R.string.no), new DismissListener())
                        .create()
                        .show();
            }
        });

        selectAllBox = root.findViewById(R.id.selectAll);
        selectAllBox.setOnCheckedChangeListener((CompoundButton compoundButton, boolean b) -> {

            // Programmatic setChecked calls, such as the one below, are not presses and return
            // here.
            if(!compoundButton.isPressed())
                return;

            selectedItems.clear();

            // Any unselected image forces b true, so the tap selects all whatever the box's new
            // state; b keeps that state only when every image is already selected.
            for(int i = 0; i < images.size(); i++){
                if(!images.get(i).selected){
                    b = true;
                    break;
                }
            }

            if(b) {

                // Example: 5 images with 2 selected make b true, so all 5 get the flag and
                // selectedItems holds 5 entries.
                for (int i = 0; i < images.size(); i++) {
                    images.get(i).selected = true;
                    selectedItems.add(images.get(i));
                }

                selectAllBox.setChecked(true);
                actionLayout.setVisibility(View.VISIBLE);

            }else {

                for (int i = 0; i < images.size(); i++) {
                    images.get(i).selected = false;
                }
                actionLayout.setVisibility(View.GONE);

            }

            adapter.notifyDataSetChanged();

        });

        return root;
    }

    public final class LoadImagesTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            loaderLayout.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            loadImages();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // new Handler() is made on the main thread here, so the runnable runs there after 1000
            // ms and builds the adapter over the images list as it is then.
            new Handler().postDelayed(() -> {
                adapter = new StatusGridAdapter(ImageGridFragment.this, images, ImageGridFragment.this);
                gridView.setAdapter(adapter);
                loaderLayout.setVisibility(View.GONE);

                if(images == null || images.size() == 0){
                    emptyLayout.setVisibility(View.VISIBLE);
                }else{
                    emptyLayout.setVisibility(View.GONE);
                }

            }, 1000);

        }

        // Fragment that started this task
        ImageGridFragment getFragment() {
            return ImageGridFragment.this;
        }
    }

    public void loadImages(){

        // Returns before reading resources when the fragment has no activity, keeping the old
        // list.
        if(getActivity() == null)
            return;

        String path = Environment.getExternalStorageDirectory().toString()+ File.separator + "Download" + File.separator + getResources().getString(R.string.app_name) + "/Images";
        File sfile = new File(path);

        images = new ArrayList<>();

        // A missing folder, or listFiles returning null on an I/O error, leaves the new list
        // empty; every entry, subfolders included, becomes a FileItem in listFiles order.
        if (sfile.isDirectory()) {
            File[] listFile = sfile.listFiles();
            if (listFile != null) {
                for (File file : listFile) {
                    FileItem item = new FileItem(file.getAbsolutePath());
                    images.add(item);
                }
            }
        }
    }

    @Override
    public void onSelectionChanged(List<FileItem> selected) {
        selectedItems.clear();

        for(FileItem item : selected){
            if(item.selected){
                selectedItems.add(item);
            }
        }

        // With 4 images all selected the box gets checked; that call is no press, so the
        // select-all listener returns early. With no images and none selected it is checked, then
        // unchecked below.
        if(selectedItems.size() == images.size()){
            selectAllBox.setChecked(true);
        }

        if(selectedItems.isEmpty()) {
            actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
        }
        else
            actionLayout.setVisibility(View.VISIBLE);
    }

    public final class DeleteImagesTask extends AsyncTask<Void, Void, Void> {

        public AlertDialog progressDialog;
        /**
         * Stays -1 if nothing was tried, ends 1 if every deletion succeeded and 0 if at least one
         * failed.
         */
        public int resultCode = -1;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = DialogUtils.createProgressDialog(getContext());
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... voids) {

            ArrayList<FileItem> co = new ArrayList<>();

            for(int i = 0; i < selectedItems.size(); i++) {

                FileItem item = selectedItems.get(i);
                File file = new File(item.path);
                Log.e("doInBackground: ", file.getAbsolutePath());
                // A file already gone counts as a failure and its item stays in images. Example:
                // success, failure, success sets 1, then 0, and 0 stays, so the error toast shows.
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

            for(FileItem item : selectedItems){
                item.selected = false;
            }
            selectedItems.clear();
            for(FileItem item : co){
                // Only items whose file was removed leave images; failed ones stay and are redrawn
                // in onPostExecute.
                images.remove(item);
            }


            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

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

            // The old adapter is redrawn first; loadImages then runs on this thread and assigns a
            // new images list, so a new adapter is built over it and set on the grid.
            adapter.notifyDataSetChanged();

            loadImages();
            adapter = new StatusGridAdapter(this, images, this);
            gridView.setAdapter(adapter);
            actionLayout.setVisibility(View.GONE);
            selectAllBox.setChecked(false);
        }
    }
}
