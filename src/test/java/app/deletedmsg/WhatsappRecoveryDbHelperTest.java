package app.deletedmsg;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WhatsappRecoveryDbHelperTest {

    @Test
    public void marksOnlyTheNewestMessageOfAChatDeleted() {
        WhatsappRecoveryDbHelper db = new WhatsappRecoveryDbHelper(RuntimeEnvironment.getApplication());
        long id = db.insertMainMessage("Ann", "hi", "2026-12-16  ", "10:00:00", " ", "com.whatsapp");
        db.insertIndividualMessage(id, "Ann", "hi", "2026-12-16  ", "10:00:00", " ", "com.whatsapp");
        db.insertIndividualMessage(id, "Ann", "bye", "2026-12-16  ", "10:01:00", " ", "com.whatsapp");
        assertEquals(String.valueOf(id), db.getMainId("Ann", "com.whatsapp"));
        assertEquals("0", db.getMainId("Ann", "com.whatsapp.w4b"));

        db.markIndividualDeleted(String.valueOf(id));

        Cursor c = db.getReadableDatabase().rawQuery(
                "SELECT individualMessage, individualStatus FROM individualTable ORDER BY individualId", null);
        c.moveToNext();
        assertEquals("msgNotDeleted", c.getString(1));
        c.moveToNext();
        assertEquals("bye", c.getString(0));
        assertEquals("msgDeleted", c.getString(1));
        c.close();
    }
}
