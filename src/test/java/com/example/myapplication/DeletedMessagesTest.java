/*
 * Tests the deleted-message store end to end under Robolectric. Notifications are fed straight
 * into the listener service, which writes chats and messages through the SQLite helper. The chat
 * list and conversation activities are then built over that store and driven by clicks and
 * confirmation dialogs. A Room-backed provider is checked on its own. The Before hook clears a
 * static preferences field so that each test starts without it.
 */
package com.example.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.database.Cursor;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.deletedmsg.DatabaseProvider;
import app.deletedmsg.DeletedMessage;
import app.deletedmsg.WhatsappRecoveryDbHelper;
import com.example.myapplication.activities.ActivityCompleteChat;
import com.example.myapplication.activities.WhatsAppMessengerActivity;
import com.example.myapplication.services.MyService;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DeletedMessagesTest {

    /**
     * Builds a notification with only a title and text, and optionally the conversation-title
     * extra that marks a group chat. It then passes the notification to onNotificationPosted as if
     * the given package had posted it, with the same id every time and the current time.
     */
    static void post(MyService service, String pack, String title, String text, String group) {
        Notification.Builder builder = new Notification.Builder(RuntimeEnvironment.getApplication(), "chat")
                .setContentTitle(title).setContentText(text);
        Notification notification = builder.build();
        if (group != null) {
            notification.extras.putCharSequence(Notification.EXTRA_CONVERSATION_TITLE, group);
        }
        service.onNotificationPosted(new StatusBarNotification(pack, pack, 1, null, 0, 0, notification,
                Process.myUserHandle(), null, System.currentTimeMillis()));
    }

    @org.junit.Before
    public void freshPrefsCache() {
        // The field is static and so outlives each test's fresh application; nulling it leaves the
        // app to set it again in the new one.
        app.storage.AppPrefs.prefs = null;
    }

    /**
     * Seven posts: two under one title, a normal message and a deleted notice from Bob, one group
     * message, one from the w4b package and one from an unrelated package. The assertions below
     * expect three chats for the first package, with only one row per title.
     */
    static void capture() {
        MyService service = Robolectric.buildService(MyService.class).create().get();
        post(service, "com.whatsapp", "Ann+Lee 100%", "hi", null);
        post(service, "com.whatsapp", "Ann+Lee 100%", "see you", null);
        post(service, "com.whatsapp", "Bob", "Hello", null);
        post(service, "com.whatsapp", "Bob", "This message was deleted", null);
        post(service, "com.whatsapp", "Cat", "lunch?", "Family");
        post(service, "com.whatsapp.w4b", "Shop", "order ready", null);
        post(service, "com.android.chrome", "Page", "loaded", null);
    }

    /**
     * A new helper on each call; the tests rely on each new helper seeing the rows the service
     * wrote.
     */
    static WhatsappRecoveryDbHelper db() {
        return new WhatsappRecoveryDbHelper(RuntimeEnvironment.getApplication());
    }

    @Test
    public void captureStoresChatsCountsAndMarksDeleted() {
        capture();
        // Three chats: the repeated title, Bob, and the group stored under its conversation title;
        // the other packages' posts are not in this list.
        Cursor chats = db().getMainMessagesByPack("com.whatsapp");
        assertEquals(3, chats.getCount());
        chats.close();
        // The id is looked up with the escaped form of the title "Ann+Lee 100%", not the raw
        // title. The counter of 2 matches the two posts under that title.
        assertEquals(2, db().getMainCounter(Integer.parseInt(db().getMainId("Ann%3Cplus%3ELee+100%3Cpercentage%3E", "com.whatsapp"))));
        Cursor bob = db().getReadableDatabase().rawQuery(
                "SELECT individualMessage, individualStatus FROM individualTable WHERE individualName = 'Bob'", null);
        assertEquals(1, bob.getCount());
        bob.moveToFirst();
        assertEquals("msgDeleted", bob.getString(1));
        bob.close();
        // A group post is stored under the conversation title, with the sender's title kept in
        // individualGroupData.
        Cursor group = db().getReadableDatabase().rawQuery("SELECT individualGroupData FROM individualTable WHERE individualName = 'Family'", null);
        group.moveToFirst();
        assertEquals("Cat", group.getString(0));
        group.close();
        // The sender of the last post from the w4b package is read from a static field on the
        // service.
        assertEquals("Shop", MyService.businessSender);
    }

    @Test
    public void chatListShowsChosenAppAndDeletesSelectedChat() {
        capture();
        // recoverMode is static and is read by the list activity, so it must be set before setup.
        MainActivity.recoverMode = "recoverChat";
        WhatsAppMessengerActivity activity = Robolectric.buildActivity(WhatsAppMessengerActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        // Robolectric does no layout pass here, so the list is measured and laid out by hand to
        // create its row views; a height of 3000 pixels leaves room for all three rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(3, list.getAdapter().getItemCount());
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_chatname)).getText().toString());
        }
        assertTrue(names.contains("Ann+Lee 100%"));
        assertTrue(names.contains("Family"));

        // A long click starts selection on the first row, and the delete button opens a
        // confirmation dialog. Its positive button deletes the row, and idling runs any posted
        // work before the store is read.
        list.getChildAt(0).performLongClick();
        activity.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Cursor chats = db().getMainMessagesByPack("com.whatsapp");
        assertEquals(2, chats.getCount());
        chats.close();

        // After the tab switch the decor is laid out again and the recycler is looked up afresh;
        // only the Shop chat belongs to the w4b package.
        activity.findViewById(R.id.btn_business).performClick();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1000, 2000);
        list = activity.findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void emptyStoreShowsNoMessages() {
        MainActivity.recoverMode = "recoverChat";
        WhatsAppMessengerActivity activity = Robolectric.buildActivity(WhatsAppMessengerActivity.class).setup().get();
        activity.findViewById(R.id.btn_whatsapp).performClick();
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1000, 2000);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_msgs).getVisibility());
    }

    @Test
    public void conversationMarksDeletedAndDeletesSelectedMessage() {
        capture();
        // The conversation screen takes the chat name and its main id as intent extras.
        String bobId = db().getMainId("Bob", "com.whatsapp");
        ActivityCompleteChat chat = Robolectric.buildActivity(ActivityCompleteChat.class,
                new android.content.Intent().putExtra("NAME", "Bob").putExtra("ID", bobId)).setup().get();
        // Bob's chat holds a single item whose type is msgDeleted.
        assertEquals(1, chat.items.size());
        assertEquals("msgDeleted", chat.items.get(0).type);

        RecyclerView list = chat.findViewById(R.id.chat_recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        // A long click on the only message sets the static selectionMode flag, and the delete
        // dialog then removes it.
        list.getChildAt(0).performLongClick();
        assertTrue(ActivityCompleteChat.selectionMode);
        chat.findViewById(R.id.delete_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The deletion empties the in-memory list and removes every individualTable row under
        // Bob's main id.
        assertEquals(0, chat.items.size());
        Cursor left = db().getReadableDatabase().rawQuery("SELECT * FROM individualTable WHERE mainIdIndividual = ?", new String[]{bobId});
        assertEquals(0, left.getCount());
        left.close();
    }

    @Test
    public void storedDateAndTimeThatDoNotParseAreShownAsStored() {
        // Rows are inserted directly with a date string and a time string that do not parse as
        // such. The list cell shows the time as stored, and the message cell shows the date as
        // stored.
        long id = db().insertMainMessage("Dan", "yo", "16/12/2026", "noon", " ", "com.whatsapp");
        db().insertIndividualMessage(id, "Dan", "yo", "16/12/2026", "noon", " ", "com.whatsapp");
        MainActivity.recoverMode = "recoverChat";
        RecyclerView list = Robolectric.buildActivity(WhatsAppMessengerActivity.class).setup().get().findViewById(R.id.recycler);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        assertEquals("noon", ((TextView) list.getChildAt(0).findViewById(R.id.tv_chat_time)).getText().toString());

        ActivityCompleteChat chat = Robolectric.buildActivity(ActivityCompleteChat.class,
                new android.content.Intent().putExtra("NAME", "Dan").putExtra("ID", String.valueOf(id))).setup().get();
        RecyclerView messages = chat.findViewById(R.id.chat_recycler);
        messages.measure(0, 0);
        messages.layout(0, 0, 1000, 3000);
        assertEquals("16/12/2026", ((TextView) messages.getChildAt(0).findViewById(R.id.tv_date_individual)).getText().toString());
    }

    @Test
    public void roomStoreListsDeletedMessagesBySender() {
        // The Room provider is built from an activity that is only constructed, not set up.
        DatabaseProvider provider = new DatabaseProvider(Robolectric.buildActivity(WhatsAppMessengerActivity.class).get());
        // Raw SQL fills the table without going through the DAO: three rows for Ann, of which two
        // are flagged as deleted.
        provider.database.getOpenHelper().getWritableDatabase().execSQL(
                "INSERT INTO DeletedMsgTable (username, message, created_at, deleted_at, is_deleted) VALUES"
                        + " ('Ann', 'old', '1', '2', 1), ('Ann', 'kept', '3', NULL, 0), ('Ann', 'new', '4', '5', 1)");
        // Asking for deleted rows returns the two flagged ones, with 'new' (created 4) ahead of
        // 'old' (created 1).
        ArrayList<DeletedMessage> deleted = provider.database.deletedMsgDao().getMessagesByUsername("Ann", true);
        assertEquals(2, deleted.size());
        assertEquals("new", deleted.get(0).message);
        // With a single sender, the latest-deleted query returns one entry.
        assertEquals(1, provider.database.deletedMsgDao().getLatestDeletedMessages().size());
    }
}
