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
    public final int kind;
    public final Object target;

    // Constructor
    public DeleteClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // OnClick method
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                MediaActivity activity = (MediaActivity) target;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    String str = activity.mediaUri;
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

                ArrayList<ChatItem> arrayList = fragment.chats;
                Intrinsics.checkNotNull(arrayList);
                int size = arrayList.size() - 1;
                if (size >= 0) {
                    for (int i2 = size; -1 < i2; i2--) {
                        ArrayList<ChatItem> arrayList2 = fragment.chats;
                        Intrinsics.checkNotNull(arrayList2);
                        if (arrayList2.get(i2).selected) {
                            SQLiteOpenHelper sQLiteOpenHelper = fragment.chatReader;
                            if (sQLiteOpenHelper != null) {
                                ArrayList<ChatItem> arrayList3 = fragment.chats;
                                Intrinsics.checkNotNull(arrayList3);
                                String str2 = arrayList3.get(i2).id;
                                String str3;
                                if (fragment.businessMode) {
                                    str3 = "com.whatsapp.w4b"; // Business version
                                } else {
                                    str3 = "com.whatsapp"; // Standard version
                                }

                                Intrinsics.checkNotNullParameter(str2, "id");
                                sQLiteOpenHelper.getWritableDatabase().execSQL(
                                        "DELETE FROM individualTable WHERE individualPackInfo = ? AND mainIdIndividual=?;",
                                        new Object[]{str3, str2});
                                sQLiteOpenHelper.getWritableDatabase().execSQL(
                                        "DELETE FROM mainTable WHERE mainPackInfo = ? AND mainId=?;",
                                        new Object[]{str3, str2});
                            }
                            ArrayList<ChatItem> arrayList4 = fragment.chats;
                            Intrinsics.checkNotNull(arrayList4);
                            arrayList4.remove(i2);
                            RecyclerView.Adapter<?> adapter = fragment.adapter;
                            if (adapter != null) {
                                adapter.notifyItemRemoved(i2);
                            }
                        }
                    }
                }
                Toast.makeText(fragment.requireActivity(), fragment.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
