package com.example.myapplication.warecovermsg;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.deletedmsg.DatabaseProvider;
import app.deletedmsg.DeletedMessage;
import app.listeners.SwitchClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;

/** The senders of the captured deleted messages (DeletedMsgDb), each with its latest message. */
public class DeletedMsgActivity extends AppCompatActivity {
    public static final int NO_FLAG = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deleted_msg);
        findViewById(R.id.back_btn).setOnClickListener(new SwitchClickListener(4, this));
        ArrayList<DeletedMessage> latest = new DatabaseProvider(this).database.deletedMsgDao().getLatestDeletedMessages();
        ArrayList<String> rows = new ArrayList<>();
        for (DeletedMessage message : latest) {
            rows.add(message.username + ": " + message.message);
        }
        ListView list = findViewById(R.id.messageList);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(
                new Intent(this, DeletedMsgByUsernameActivity.class).putExtra("username", latest.get(position).username)));
    }
}
