/*
 * Deletes every selected message of the open chat when the dialog button is pressed. Each selected
 * row is deleted from the database table, matched by the chat's main id and the row's id. It is
 * then removed from the in-memory list, and the adapter is told its position so only that row is
 * updated. A toast confirms at the end, shown even when no row was selected.
 */
package app.listeners;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activities.ActivityCompleteChat;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

public final class DeleteChatListener implements DialogInterface.OnClickListener {
    public final ActivityCompleteChat chat;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ActivityCompleteChat chat = this.chat;
        // Walk backwards so removals do not shift the positions still to visit.
        for (int index = chat.items.size() - 1; -1 < index; index--) {
            if (chat.items.get(index).selected) {
                // A null helper skips only the database step; the row is still removed from the
                // list below.
                SQLiteOpenHelper helper = chat.dbHelper;
                if (helper != null) {
                    String id = chat.items.get(index).id;
                    String mainId = chat.mainId;
                    helper.getWritableDatabase().execSQL("DELETE FROM individualTable WHERE mainIdIndividual = ? AND individualId = ?;", new Object[]{mainId, id});
                    // Counts the rows that still match the pair after the delete and writes the
                    // count to the debug log.
                    Cursor rawQuery = helper.getWritableDatabase().rawQuery("SELECT COUNT(*) FROM individualTable WHERE mainIdIndividual = ? AND individualId = ?;", new String[]{mainId, id});
                    if (rawQuery != null) {
                        while (rawQuery.moveToNext()) {
                            Log.d("1212qwq", String.valueOf(rawQuery.getString(0)));
                        }
                        rawQuery.close();
                    }
                }
                chat.items.remove(index);
                RecyclerView.Adapter<?> adapter = chat.adapter;
                if (adapter != null) {
                    // The position is still correct because nothing before it has been removed yet
                    // in this backward walk.
                    adapter.notifyItemRemoved(index);
                }
            }
        }
        Toast.makeText(chat, chat.getString(R.string.deleted), Toast.LENGTH_SHORT).show();
    }

    public DeleteChatListener(ActivityCompleteChat completeChat) {
        this.chat = completeChat;
    }

}
