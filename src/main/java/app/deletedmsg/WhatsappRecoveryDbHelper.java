/*
 * Keeps a plain SQLite database of captured messages, WhatsappRecoveryDB at version 1. mainTable
 * holds summary rows keyed by an autoincrement mainId with name, pack, latest text and a counter.
 * individualTable holds single messages linked to a summary row through mainIdIndividual, and
 * quotesDetails stores quote rows. insertMainMessage returns the new mainId, which
 * insertIndividualMessage, getMainCounter, updateMainMessage and markIndividualDeleted take to
 * find or link rows. getMainId returns that id as a string, or "0" when no row matches.
 */
package app.deletedmsg;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public final class WhatsappRecoveryDbHelper extends SQLiteOpenHelper {
    /**
     * Returns an open cursor that the caller must close. Rows of one pack come newest first by
     * mainDate, then mainTime, compared as text, so the stored strings must sort correctly; for
     * example, "9:05" sorts after "10:00".
     */
    public final Cursor getMainMessagesByPack(String pack) {
        String query =
                " Select * FROM mainTable WHERE mainPackInfo= ? ORDER BY mainDate DESC , mainTime DESC ";
        // String.valueOf turns a null pack into the text "null", which then matches rows stored
        // with that literal text.
        Cursor cursor = this.getWritableDatabase().rawQuery(query, new String[] {String.valueOf(pack)});
        return cursor;
    }

    public WhatsappRecoveryDbHelper(Context context) {
        // Version 1; raising it makes SQLiteOpenHelper run onUpgrade on existing databases.
        super(context, "WhatsappRecoveryDB", null, 1);
    }

    /**
     * Returns mainCounter of the row with this mainId, or 0 when none matches. The loop would keep
     * the last row's value, but mainId is the primary key, so at most one row exists.
     */
    public final int getMainCounter(int id) {
        Cursor cursor =
                this.getReadableDatabase()
                        .rawQuery("SELECT * FROM mainTable WHERE mainId = " + id, null);
        int counter = 0;
        if (cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndexOrThrow("mainCounter");
                counter = cursor.getInt(columnIndex);
            }
        }
        cursor.close();
        return counter;
    }

    /**
     * Adds one individualTable row with status msgNotDeleted; mainId links it to a mainTable row,
     * and the new row id is not returned.
     */
    public final void insertIndividualMessage(
            long mainId, String name, String message, String date, String time, String groupData, String pack) {
        SQLiteDatabase writableDb = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("mainIdIndividual", mainId);
        contentValues.put("individualName", name);
        contentValues.put("individualMessage", message);
        contentValues.put("individualDate", date);
        contentValues.put("individualTime", time);
        contentValues.put("individualStatus", "msgNotDeleted");
        contentValues.put("individualGroupData", groupData);
        contentValues.put("individualPackInfo", pack);
        writableDb.insert("individualTable", null, contentValues);
    }

    /**
     * Starts a summary row with counter 1 and status msgNotDeleted. Returns the new mainId, or -1
     * if SQLiteDatabase.insert fails.
     */
    public final long insertMainMessage(
            String name,
            String message,
            String date,
            String time,
            String groupData,
            String pack) {
        SQLiteDatabase writableDb = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("mainName", name);
        contentValues.put("mainMessage", message);
        contentValues.put("mainDate", date);
        contentValues.put("mainTime", time);
        contentValues.put("mainStatus", "msgNotDeleted");
        contentValues.put("mainCounter", Integer.valueOf(1));
        contentValues.put("mainGroupData", groupData);
        contentValues.put("mainPackInfo", pack);
        long lastRowId = writableDb.insert("mainTable", null, contentValues);
        return lastRowId;
    }

    /**
     * Adds one quotesDetails row; quotesId is assigned by AUTOINCREMENT.
     */
    public final void insertQuote(Context context, String quotesName, String quotesSenderName, String quotesTime, String whatsapp) {
        SQLiteDatabase writableDb = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("quotesName", quotesName);
        contentValues.put("quotesSenderName", quotesSenderName);
        contentValues.put("quotesTime", quotesTime);
        contentValues.put("whatsapp", whatsapp);
        writableDb.insert("quotesDetails", null, contentValues);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every statement uses IF NOT EXISTS, so running onCreate on a database that already has
        // some of these tables only adds the missing ones.
        if (db != null) {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS mainTable (mainId INTEGER PRIMARY KEY AUTOINCREMENT, mainName VARCHAR RIMARY KEY, mainMessage VARCHAR, mainStatus VARCHAR, mainGroupData VARCHAR, mainCounter INTEGER DEFAULT 0, mainDate TEXT, mainTime VARCHAR, mainPackInfo VARCHAR)");
        }
        if (db != null) {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS individualTable (individualId INTEGER PRIMARY KEY AUTOINCREMENT,mainIdIndividual INTEGER, individualName VARCHAR, individualMessage VARCHAR, individualStatus VARCHAR, individualGroupData VARCHAR, individualDate TEXT, individualTime VARCHAR, individualPackInfo VARCHAR)");
        }
        if (db != null) {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS filesTable (filename VARCHAR, lastModified INT, isDeleted INT)");
        }
        if (db != null) {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS keyword (keywordId INTEGER PRIMARY KEY AUTOINCREMENT,keywordname VARCHAR, whatsapp VARCHAR)");
        }
        if (db != null) {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS quotesDetails (quotesId INTEGER PRIMARY KEY AUTOINCREMENT,quotesName VARCHAR,quotesSenderName VARCHAR,quotesTime VARCHAR,whatsapp VARCHAR)");
        }
        if (db != null) {
            db.execSQL(
                    "CREATE TABLE IF NOT EXISTS numberTable (numberId INTEGER PRIMARY KEY AUTOINCREMENT, numberValue INT, numberTitle INT , whatsapp VARCHAR)");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops mainTable, individualTable and filesTable only; keyword, quotesDetails and
        // numberTable keep their rows.
        if (db != null) {
            db.execSQL("DROP TABLE IF EXISTS mainTable");
        }
        if (db != null) {
            db.execSQL("DROP TABLE IF EXISTS individualTable");
        }
        if (db != null) {
            db.execSQL("DROP TABLE IF EXISTS filesTable");
        }
    }

    /**
     * Returns as a string the mainId of the first row matching both name and pack, or "0" when
     * none matches. Callers can tell "0" apart from real ids because AUTOINCREMENT starts at 1. A
     * null name or pack becomes the text "null" before binding.
     */
    public final String getMainId(String name, String pack) {
        String id;
        Cursor cursor =
                this.getReadableDatabase()
                        .rawQuery(
                                "SELECT * FROM mainTable WHERE mainName = ? AND mainPackInfo = ? LIMIT 1",
                                new String[] {String.valueOf(name), String.valueOf(pack)});
        int count = cursor.getCount();
        if (count > 0) {
            id = "";
            while (cursor.moveToNext()) {
                id = cursor.getString(cursor.getColumnIndexOrThrow("mainId"));
            }
        } else {
            id = "0";
        }
        cursor.close();
        return id;
    }

    /**
     * The argument is compared with mainIdIndividual, so it selects the individual rows belonging
     * to one main entry.
     */
    public final void markIndividualDeleted(String individualId) {
        String value = "";
        String message = "";
        String name = "";
        String main = "";
        String query =
                "select * from individualTable WHERE mainIdIndividual = ? ORDER BY individualId DESC ";
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(query, new String[] {String.valueOf(individualId)});
        ArrayList rowValues = new ArrayList();
        // Only the newest individual row of this main entry is marked
        if (cursor.getCount() > 0 && cursor.moveToNext()) {
            int n = cursor.getColumnIndexOrThrow("individualId");
            value = cursor.getString(n);
            message = cursor.getString(cursor.getColumnIndexOrThrow("individualMessage"));
            name = cursor.getString(cursor.getColumnIndexOrThrow("individualName"));
            main = cursor.getString(cursor.getColumnIndexOrThrow("mainIdIndividual"));
        }
        cursor.close();
        ContentValues contentValues = new ContentValues();
        contentValues.put("individualStatus", "msgDeleted");
        rowValues.add(value);
        rowValues.add(message);
        rowValues.add(name);
        rowValues.add(main);

        // If no row matched, value stays "", and the comparison individualId = '' is false for
        // every integer id, so nothing is updated.
        database.update(
                "individualTable",
                contentValues,
                "individualId = ?",
                new String[] {value});
    }

    /**
     * Overwrites the text, date, time and counter of one summary row and leaves name, status and
     * pack unchanged. The counter is stored as given, not incremented here; getMainCounter reads
     * the current value.
     */
    public final void updateMainMessage(
            long mainId, String message, String date, String time, int counter) {
        SQLiteDatabase writableDb = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("mainMessage", message);
        contentValues.put("mainDate", date);
        contentValues.put("mainTime", time);
        contentValues.put("mainCounter", Integer.valueOf(counter));
        // A mainId that matches no row updates nothing and raises no error.
        writableDb.update("mainTable", contentValues, "mainId=" + mainId, null);
    }
}
