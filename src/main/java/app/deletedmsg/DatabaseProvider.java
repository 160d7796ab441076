/*
 * Wraps one built Room database of the DeletedMsgDatabase class, opened under the file name
 * DeletedMsgDb, in a final field that callers read directly.
 */
package app.deletedmsg;

import com.example.myapplication.warecovermsg.db.DeletedMsgDatabase;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;
import androidx.room.RoomDatabase;

public final class DatabaseProvider {
    public static DatabaseProvider instance;
    public final DeletedMsgDatabase database;

    public DatabaseProvider(AppCompatActivity context) {
        RoomDatabase.Builder<DeletedMsgDatabase> builder =
                Room.databaseBuilder(
                        context,
                        DeletedMsgDatabase.class,
                        "DeletedMsgDb");
        // Lets queries such as those in DeletedMsgDaoImpl run on the UI thread, where Room would
        // otherwise throw.
        builder.allowMainThreadQueries();
        // On a schema version mismatch with no migration, Room drops and recreates the tables, so
        // stored rows are lost.
        builder.fallbackToDestructiveMigration();
        this.database = builder.build();
    }
}
