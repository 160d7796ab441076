/*
 * Handles the positive button of two delete confirmation dialogs, and kind chooses the target and
 * the action. Kind 0 treats target as a MediaActivity, deletes the file at its mediaUri and closes
 * it. Any other kind treats target as a ChatFragment and removes every selected chat from its
 * database helper, its list and its adapter, then shows a toast.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery2.ChatFragment;
import models.ChatItem;
import com.example.myapplication.activities.MediaActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the media branch and every other value selects the chat branch, so target must
     * have the matching type or the cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    // Constructor
    public DeleteClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                MediaActivity activity = (MediaActivity) target;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    String str = activity.mediaUri;
                    // Both branches delete the same path; only the pre-R branch null-checks
                    // mediaUri first, and the boolean from File.delete is ignored.
                    new File(str).delete(); // Android 11 and above
                } else {
                    String str = activity.mediaUri;
                    Intrinsics.checkNotNull(str);
                    new File(str).delete(); // Below Android 11
                }
                activity.finish();
                break;
            default:
                ChatFragment fragment = (ChatFragment) target;

                ArrayList<ChatItem> chats = fragment.chats;
                Intrinsics.checkNotNull(chats);
                int size = chats.size() - 1;
                if (size >= 0) {
                    // Walks from the last index down so that removing an item only shifts items
                    // already visited; with selected items at 1 and 3 of five, 3 goes first and 1
                    // still points at the same chat.
                    for (int index = size; -1 < index; index--) {
                        if (chats.get(index).selected) {
                            SQLiteOpenHelper chatReader = fragment.chatReader;
                            // Without a database helper the chat still leaves the list and the
                            // adapter, and only its stored rows stay.
                            if (chatReader != null) {
                                String id = chats.get(index).id;
                                String packageName;
                                // businessMode picks which of two package names the deleted rows
                                // must match, together with the chat id.
                                if (fragment.businessMode) {
                                    packageName = "com.whatsapp.w4b"; // Business version
                                } else {
                                    packageName = "com.whatsapp"; // Standard version
                                }

                                chatReader.getWritableDatabase().execSQL(
                                        "DELETE FROM individualTable WHERE individualPackInfo = ? AND mainIdIndividual=?;",
                                        new Object[]{packageName, id});
                                chatReader.getWritableDatabase().execSQL(
                                        "DELETE FROM mainTable WHERE mainPackInfo = ? AND mainId=?;",
                                        new Object[]{packageName, id});
                            }
                            chats.remove(index);
                            RecyclerView.Adapter<?> adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyItemRemoved(index);
                            }
                        }
                    }
                }
                // Shown once per click, even when no chat was selected.
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
