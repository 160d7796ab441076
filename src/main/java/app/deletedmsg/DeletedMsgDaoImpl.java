/*
 * Runs two message queries against the Room database with hand-written SQL and maps each cursor
 * row into a DeletedMessage. Both methods follow one pattern: acquire a pooled query, bind any
 * arguments, assert that no suspending transaction is open, run the query, and resolve the column
 * indexes by name. They then copy the rows into a list presized to the row count, and close the
 * cursor and release the query in a finally block. Results come back as raw ArrayLists holding
 * DeletedMessage objects.
 */
package app.deletedmsg;

import android.database.Cursor;

import com.example.myapplication.warecovermsg.db.DeletedMsgDatabase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

public final class DeletedMsgDaoImpl implements DeletedMsgDao {
    /**
     * Held as the base RoomDatabase type because only query and the transaction check are used on
     * it.
     */
    public final RoomDatabase __db;

    public DeletedMsgDaoImpl(DeletedMsgDatabase database) {
        this.__db = database;
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public final ArrayList getLatestDeletedMessages() {
        // Groups rows by username so the list has one entry per sender, ordered by that sender's
        // largest created_at. created_at is a string, so MAX compares it as text. SQLite fills the
        // other columns of each group from one row of that group.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM deletedmsgtable GROUP BY username ORDER BY MAX(created_at) DESC", 0);
        RoomDatabase roomDatabase = __db;
        // Room's check that this blocking call is not made inside a coroutine-based transaction.
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = roomDatabase.query(query);
        try {
            // Indexes are looked up once before the loop; a missing column throws
            // IllegalArgumentException rather than reading the wrong field.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "username");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "message");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "created_at");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "deleted_at");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_deleted");
            // getCount only sets the initial capacity; an empty result gives an empty list, never
            // null.
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // SQL NULL text maps to a Java null rather than a string; is_deleted is read as an
                // integer, and any nonzero value becomes true.
                DeletedMessage deletedMessage = new DeletedMessage(cursorQuery.isNull(usernameIndex) ? null : cursorQuery.getString(usernameIndex), cursorQuery.isNull(messageIndex) ? null : cursorQuery.getString(messageIndex), cursorQuery.isNull(createdAtIndex) ? null : cursorQuery.getString(createdAtIndex), cursorQuery.isNull(deletedAtIndex) ? null : cursorQuery.getString(deletedAtIndex), cursorQuery.getInt(isDeletedIndex) != 0);
                // id is set separately because the field constructor does not take it.
                deletedMessage.id = cursorQuery.getLong(idIndex);
                arrayList.add(deletedMessage);
            }
            return arrayList;
        } finally {
            // Closing the cursor and returning the query to Room's pool happen even when mapping
            // throws, so neither one is held open.
            cursorQuery.close();
            query.release();
        }
    }

    @Override
    public final ArrayList getMessagesByUsername(String username, Boolean isDeleted) {
        // The second argument equals the number of ? placeholders: 2 here and 0 above. Newest
        // inserted rows come first.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DeletedMsgTable WHERE username =? AND is_deleted = ? ORDER BY id DESC", 2);
        // A null username binds SQL NULL, and username = NULL is never true, so the result is then
        // empty.
        if (username == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, username);
        }
        // The Boolean maps to the integer stored in is_deleted. Example: TRUE binds 1 and selects
        // rows whose is_deleted is 1. null binds SQL NULL, which, as with the username, matches no
        // row.
        Integer isDeletedValue = isDeleted == null ? null : isDeleted ? 1 : 0;
        if (isDeletedValue == null) {
            query.bindNull(2);
        } else {
            query.bindLong(2, isDeletedValue.intValue());
        }
        RoomDatabase roomDatabase = __db;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursorQuery = roomDatabase.query(query);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "id");
            int usernameIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "username");
            int messageIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "message");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "created_at");
            int deletedAtIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "deleted_at");
            int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursorQuery, "is_deleted");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Same row mapping as in getLatestDeletedMessages; a change to the columns has to
                // be made in both loops.
                DeletedMessage deletedMessage = new DeletedMessage(cursorQuery.isNull(usernameIndex) ? null : cursorQuery.getString(usernameIndex), cursorQuery.isNull(messageIndex) ? null : cursorQuery.getString(messageIndex), cursorQuery.isNull(createdAtIndex) ? null : cursorQuery.getString(createdAtIndex), cursorQuery.isNull(deletedAtIndex) ? null : cursorQuery.getString(deletedAtIndex), cursorQuery.getInt(isDeletedIndex) != 0);
                deletedMessage.id = cursorQuery.getLong(idIndex);
                arrayList.add(deletedMessage);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            query.release();
        }
    }
}
