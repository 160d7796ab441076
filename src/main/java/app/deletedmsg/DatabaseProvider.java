package app.deletedmsg;

import androidx.appcompat.app.AppCompatActivity;

import com.example.myapplication.warecovermsg.db.DeletedMsgDatabase;

import r1.r_2;

public final class DatabaseProvider {
    public static DatabaseProvider instance;
    public final DeletedMsgDatabase database;

    /**
     * Each provider builds its own handle to the database file named "DeletedMsgDb".
     */
    public DatabaseProvider(AppCompatActivity context) {
        r_2.a_2 builder =
                new r_2.a_2<>(
                        context,
                        DeletedMsgDatabase.class,
                        "DeletedMsgDb");
        builder.i = false;
        builder.j = true;
        this.database = (DeletedMsgDatabase) builder.b();
    }
}
