package app.deletedmsg;

import android.database.Cursor;

import com.example.myapplication.warecovermsg.db.DeletedMsgDatabase;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import r1.r_2;
import r1.t_2;

public final class DeletedMsgDaoImpl implements DeletedMsgDao {
    public final r_2 __db;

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
        // SQLite takes the bare columns from the row holding MAX(created_at), so each username
        // yields its latest message. MAX compares created_at as text, so this order is only
        // chronological if stored values sort lexically.
        t_2 query = t_2.f(0, "SELECT * FROM deletedmsgtable GROUP BY username ORDER BY MAX(created_at) DESC");
        r_2 roomDatabase = __db;
        roomDatabase.b();
        Cursor cursorQuery = roomDatabase.k(query);
        try {
            int idIndex = t1.b_2.a(cursorQuery, "id");
            int usernameIndex = t1.b_2.a(cursorQuery, "username");
            int messageIndex = t1.b_2.a(cursorQuery, "message");
            int createdAtIndex = t1.b_2.a(cursorQuery, "created_at");
            int deletedAtIndex = t1.b_2.a(cursorQuery, "deleted_at");
            int isDeletedIndex = t1.b_2.a(cursorQuery, "is_deleted");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                // Any non-zero is_deleted counts as true. Nullable text columns are checked first
                // so they come back as Java null.
                DeletedMessage deletedMessage = new DeletedMessage(cursorQuery.isNull(usernameIndex) ? null : cursorQuery.getString(usernameIndex), cursorQuery.isNull(messageIndex) ? null : cursorQuery.getString(messageIndex), cursorQuery.isNull(createdAtIndex) ? null : cursorQuery.getString(createdAtIndex), cursorQuery.isNull(deletedAtIndex) ? null : cursorQuery.getString(deletedAtIndex), cursorQuery.getInt(isDeletedIndex) != 0);
                // id is not a constructor argument, so it is assigned after construction.
                deletedMessage.id = cursorQuery.getLong(idIndex);
                arrayList.add(deletedMessage);
            }
            return arrayList;
        } finally {
            // Runs even when a column lookup throws, so the cursor is always released.
            cursorQuery.close();
            query.k();
        }
    }

    @Override
    public final ArrayList getMessagesByUsername(String username, Boolean isDeleted) {
        // The first argument equals the number of ? placeholders: 2 here and 0 above. Newest
        // inserted rows come first.
        t_2 query = t_2.f(2, "SELECT * FROM DeletedMsgTable WHERE username =? AND is_deleted = ? ORDER BY id DESC");
        // A null username binds SQL NULL, and "username = NULL" matches no row, so the result is
        // empty.
        if (username == null) {
            query.M(1);
        } else {
            query.j(1, username);
        }
        // true becomes 1 and false becomes 0. null binds NULL, which also yields an empty list.
        Integer isDeletedValue = isDeleted == null ? null : isDeleted ? 1 : 0;
        if (isDeletedValue == null) {
            query.M(2);
        } else {
            // The value comes first and the index second here, the reverse of the string bind
            // above.
            query.q(isDeletedValue.intValue(), 2);
        }
        r_2 roomDatabase = __db;
        roomDatabase.b();
        Cursor cursorQuery = roomDatabase.k(query);
        try {
            int idIndex = t1.b_2.a(cursorQuery, "id");
            int usernameIndex = t1.b_2.a(cursorQuery, "username");
            int messageIndex = t1.b_2.a(cursorQuery, "message");
            int createdAtIndex = t1.b_2.a(cursorQuery, "created_at");
            int deletedAtIndex = t1.b_2.a(cursorQuery, "deleted_at");
            int isDeletedIndex = t1.b_2.a(cursorQuery, "is_deleted");
            ArrayList arrayList = new ArrayList(cursorQuery.getCount());
            while (cursorQuery.moveToNext()) {
                DeletedMessage deletedMessage = new DeletedMessage(cursorQuery.isNull(usernameIndex) ? null : cursorQuery.getString(usernameIndex), cursorQuery.isNull(messageIndex) ? null : cursorQuery.getString(messageIndex), cursorQuery.isNull(createdAtIndex) ? null : cursorQuery.getString(createdAtIndex), cursorQuery.isNull(deletedAtIndex) ? null : cursorQuery.getString(deletedAtIndex), cursorQuery.getInt(isDeletedIndex) != 0);
                deletedMessage.id = cursorQuery.getLong(idIndex);
                arrayList.add(deletedMessage);
            }
            return arrayList;
        } finally {
            cursorQuery.close();
            query.k();
        }
    }
}
