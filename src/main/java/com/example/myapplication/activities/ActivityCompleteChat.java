/*
 * Shows one conversation's messages from the local recovery database and handles selecting them.
 * onCreate stores two views in a static Binding, resets the static selection state, loads the rows
 * for the intent's ID, and then attaches the adapter and click listeners. The static callback
 * singletons reach the views through that static binding, so they work only after onCreate has
 * run. onDialogConfirmed clears every selected flag and puts the screen back in its idle state.
 */
package com.example.myapplication.activities;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.deletedmsg.WhatsappRecoveryDbHelper;
import app.gallery.ChatListAdapter;
import app.gallery2.ChatFragment;
import app.listeners.ViewClickDispatcher;
import app.ui.ChatActionClickListener;
import app.ui.DownloadClickListener;
import app.ui.ViewClickListener;
import callbacks.ChatClickCallback;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.ChatItem;

import java.util.ArrayList;

/**
 * One recovered conversation ("NAME", main id "ID"): its messages, deleted ones marked, with
 * selection and deletion of messages.
 */
public class ActivityCompleteChat extends AppCompatActivity implements ChatClickCallback {
    public static final boolean ENABLED = true;
    /**
     * Static, so it outlives any one instance; onCreate resets it to false each time the screen
     * opens.
     */
    public static boolean selectionMode;
    public static final Companion Companion = new Companion();
    /**
     * Static so the callback singletons can reach the current screen's views. Each onCreate
     * replaces it with the newest screen's views.
     */
    private static Binding binding;

    public final ArrayList<ChatItem> items = new ArrayList<>();
    public WhatsappRecoveryDbHelper dbHelper;
    public String mainId;
    public RecyclerView.Adapter<?> adapter;

    /** The screen's views the listeners reach. */
    public static final class Binding {
        public final CheckBox selectAllCheckBox;
        public final LinearLayout selectionBar;

        Binding(CheckBox selectAllCheckBox, LinearLayout selectionBar) {
            this.selectAllCheckBox = selectAllCheckBox;
            this.selectionBar = selectionBar;
        }
    }

    public static final class Companion {
        /**
         * Returns null before the first onCreate.
         */
        public Binding getBinding() {
            return binding;
        }
    }

    /** A long press started selecting: the selection bar shows. */
    public static final class SelectionStartCallback implements Function1<Boolean, Unit> {
        public static final SelectionStartCallback INSTANCE = new SelectionStartCallback();

        @Override
        public Unit invoke(Boolean started) {
            // This fails with a NullPointerException if it runs before onCreate has set the
            // binding.
            binding.selectionBar.setVisibility(started ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        }
    }

    /** Every message (true) or none (false) is selected: select-all follows. */
    public static final class SelectionCompleteCallback implements Function1<Boolean, Unit> {
        public static final SelectionCompleteCallback INSTANCE = new SelectionCompleteCallback();

        @Override
        public Unit invoke(Boolean all) {
            binding.selectAllCheckBox.setChecked(all);
            return Unit.INSTANCE;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_chat);
        binding = new Binding(findViewById(R.id.select_all), findViewById(R.id.selection_bar));
        selectionMode = false;
        // ChatFragment's shared counter is zeroed as well, so a count left over from the list
        // screen does not carry into this one.
        ChatFragment.selectedCount = 0;
        // A missing ID extra leaves mainId null. String.valueOf then turns it into the text null,
        // and the query looks for rows with that text.
        mainId = getIntent().getStringExtra("ID");
        ((TextView) findViewById(R.id.chat_title)).setText(getIntent().getStringExtra("NAME"));
        dbHelper = new WhatsappRecoveryDbHelper(this);
        // Rows are loaded before the adapter is built, so the adapter starts out with the full
        // list.
        loadMessages();
        RecyclerView recycler = findViewById(R.id.chat_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatListAdapter(this, items, this);
        recycler.setAdapter(adapter);
        findViewById(R.id.back_btn).setOnClickListener(new ViewClickListener(1, this));
        findViewById(R.id.action_btn).setOnClickListener(new DownloadClickListener(1, this));
        binding.selectAllCheckBox.setOnClickListener(new ViewClickDispatcher(0, this));
        findViewById(R.id.delete_btn).setOnClickListener(new ChatActionClickListener(this, 1));
    }

    private void loadMessages() {
        // Rows come back in individualId order. The seven columns are read by index below, so the
        // SELECT order and the getString indexes must change together.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery(
                "SELECT individualId, individualName, individualMessage, individualTime, individualStatus, individualDate, individualGroupData"
                        + " FROM individualTable WHERE mainIdIndividual = ? ORDER BY individualId",
                new String[]{String.valueOf(mainId)});
        while (cursor.moveToNext()) {
            // Column 5, the date, is passed seventh after a literal 0. Column 6 goes into
            // groupInfo separately.
            ChatItem item = new ChatItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), 0, cursor.getString(5));
            item.groupInfo = cursor.getString(6);
            items.add(item);
        }
        cursor.close();
    }

    /** The action button starts selecting without a long press. */
    public void onActionButtonClick() {
        // Only the flag and the bar change here; no item is marked as selected.
        selectionMode = true;
        binding.selectionBar.setVisibility(View.VISIBLE);
    }

    /** The delete dialog was cancelled: the selection ends. */
    public void onDialogConfirmed() {
        // Every flag is cleared before one full-adapter notify, so all rows redraw unselected in a
        // single pass.
        for (ChatItem item : items) {
            item.selected = false;
        }
        selectionMode = false;
        ChatFragment.selectedCount = 0;
        binding.selectAllCheckBox.setChecked(false);
        binding.selectionBar.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }
}
