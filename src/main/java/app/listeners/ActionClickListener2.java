/*
 * Routes a view click to one of several screen actions chosen by the kind number given at
 * construction. The actions are closing the font screen, confirming a permission skip, saving the
 * shown media, opening the purchase screen, setting the selection of every chat, and a fallback
 * call on the target. Each branch casts the target to the class it expects, so each kind must be
 * paired with the matching target when the listener is built. Both fields are final, and the save
 * branch also reads shared preferences and a static field of the media screen.
 */
package app.listeners;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdUtils;
import app.gallery2.ChatFragment;
import models.ChatItem;
import app.utils.AdGate;
import utils.ScanCompletedListener;

import com.example.myapplication.activities.ActivityFontToEmoji;
import com.example.myapplication.activities.CombinedPermissionsActivity;
import com.example.myapplication.activities.InAppPurchase;
import com.example.myapplication.activities.MediaActivity;
import com.example.myapplication.activities.RecentStatusActivity;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.io.File;
import java.util.ArrayList;


public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. The values 0 to 4 map to fixed cases, and any other value
     * falls to the default branch.
     */
    public final int kind;
    /**
     * Cast in onClick to the type the chosen kind expects. A mismatch throws ClassCastException
     * only when the view is clicked, not at construction.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Kind 0 just forwards the click to the font screen's back handling.
                ActivityFontToEmoji fontActivity = (ActivityFontToEmoji) this.target;
                fontActivity.onBackPressed();
                return;
            // Confirmation before skipping permissions. SkipDialogListener is set next to the
            // "Skip" text, and CancelSkipListener next to "Cancel".
            case 1:
                CombinedPermissionsActivity permissionsActivity = (CombinedPermissionsActivity) this.target;
                AlertDialog.Builder builder = new AlertDialog.Builder(permissionsActivity);
                builder.setTitle("Are you sure you want to skip?");
                builder.setMessage("If you skip these permissions, you won't be able to recover your deleted chats and media.");
                builder.setPositiveButton("Skip", new SkipDialogListener(permissionsActivity));
                builder.setNegativeButton("Cancel", new CancelSkipListener());
                builder.create().show();
                return;
            case 2:
                // Kind 2 always shows the saving toast and checks the ad gate before it picks the
                // status path or the plain-media path. So even a save that fails for lack of a
                // media folder has already shown that toast.
                MediaActivity mediaActivity = (MediaActivity) this.target;
                Toast.makeText(mediaActivity, "Saving in gallery", Toast.LENGTH_SHORT).show();
                SharedPreferences sharedPreferences = mediaActivity.prefs;
                // The ad helper runs only when the "purchase" flag is absent or false and AdGate
                // allows showing for this screen.
                if (!sharedPreferences.getBoolean("purchase", false) && AdGate.Helper.canShow(mediaActivity)) {
                    AdUtils.AdHelper.showAdOrStart(mediaActivity, null);
                }
                SharedPreferences sharedPreferences2 = mediaActivity.prefs;
                File file = null;
                // Saving a status copies it into a "Statuses" folder under the app-named folder in
                // the first media dir.
                if (sharedPreferences2.getBoolean("isStatus", false)) {
                    File[] externalMediaDirs = mediaActivity.getExternalMediaDirs();
                    // firstOrNull gives null for an empty array or a null first entry, and that
                    // leads to the error toast below.
                    File mediaDir = ArraysKt.firstOrNull(externalMediaDirs);
                    if (mediaDir != null) {
                        file = new File(mediaDir, mediaActivity.getResources().getString(R.string.app_name));
                        // mkdirs leaves an existing folder in place, so repeated saves reuse the
                        // same folder.
                        file.mkdirs();
                    } else {
                        // No external media folder to save into.
                        Toast.makeText(mediaActivity, mediaActivity.getString(R.string.save_error), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    File statusesDir = new File(file, "Statuses");
                    statusesDir.mkdirs();
                    // API 30 and above copy the content URI, and older versions the file
                    // path. Both receive the Statuses folder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // The copy runs on the IO dispatcher in a new scope, so onClick returns
                        // before it finishes and shows no saved toast of its own here. The third
                        // argument is false on this branch and true on the older one.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusCopyCoroutine(mediaActivity, statusesDir, false, null));
                    } else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusCopyCoroutine(mediaActivity, statusesDir, true, null));
                    }
                } else {
                    scanMedia:
                    {
                        // savedPath is compared with equals, so it must be non-null here. "image"
                        // and "video" fall through to the scan, "voice" skips it, and any other
                        // value returns without the saved toast.
                        if (!MediaActivity.savedPath.equals("image")) {
                            if (!MediaActivity.savedPath.equals("video")) {
                                if (MediaActivity.savedPath.equals("voice")) {
                                    // Voice notes are confirmed without a media scan.
                                    break scanMedia;
                                }
                                return;
                            }
                        }
                        String path = Uri.parse(mediaActivity.mediaUri).getPath();
                        String absolutePath = new File(path).getAbsolutePath();
                        // The scan runs asynchronously, so the saved toast below appears before
                        // ScanCompletedListener is called.
                        MediaScannerConnection.scanFile(mediaActivity, new String[]{absolutePath}, null, new ScanCompletedListener());
                    }
                    Toast.makeText(mediaActivity, mediaActivity.getString(R.string.saved_to_gallery), Toast.LENGTH_SHORT).show();
                }
                return;
            case 3:
                RecentStatusActivity statusActivity = (RecentStatusActivity) this.target;
                // Kind 3 opens the purchase screen on top of the status screen without finishing
                // it.
                statusActivity.startActivity(new Intent(statusActivity, InAppPurchase.class));
                return;
            case 4:
                ChatFragment fragment = (ChatFragment) this.target;
                // Kind 4 does nothing when the fragment's list is null.
                ArrayList<ChatItem> chats = fragment.chats;
                if (chats != null) {
                    int size = chats.size();
                    int index = 0;
                    while (index < size) {
                        // The checkbox is read again for each row, so every chat ends up with the
                        // same selected value.
                        chats.get(index).selected = fragment.binding.checkbox.isChecked();
                        index++;
                    }
                    if (fragment.binding.checkbox.isChecked()) {
                        size = chats.size();
                    } else {
                        size = 0;
                    }
                    // selectedCount is static and so shared by all ChatFragment instances. With 7
                    // chats it becomes 7 when the box is checked and 0 when it is unchecked.
                    ChatFragment.selectedCount = size;
                    RecyclerView.Adapter<?> adapter = fragment.adapter;
                    if (adapter != null) {
                        // A full refresh redraws every row with its new flag. With no adapter, the
                        // flags still change but nothing is redrawn.
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    return;
                }
                return;
            default:
                ((q8.n_2) this.target).u();
                return;
        }
    }

    /**
     * Nothing here checks that the kind and the target type match.
     */
    public ActionClickListener2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}
