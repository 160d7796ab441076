package com.example.myapplication.warecovermsg;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.deletedmsg.DatabaseProvider;
import app.deletedmsg.DeletedMessage;
import app.listeners.ButtonClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.util.ArrayList;

/** The deleted messages of one sender ("username"), newest first. */
public class DeletedMsgByUsernameActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deleted_msg);
        findViewById(R.id.back_btn).setOnClickListener(new ButtonClickListener(this, 3));
        ArrayList<DeletedMessage> messages = new DatabaseProvider(this).database.deletedMsgDao()
                .getMessagesByUsername(getIntent().getStringExtra("username"), true);
        ArrayList<String> rows = new ArrayList<>();
        for (DeletedMessage message : messages) {
            rows.add(message.message + "  (" + message.createdAt + ")");
        }
        ((ListView) findViewById(R.id.messageList)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
