package com.example.myapplication.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ButtonClickListener;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

/** Opens a WhatsApp chat with a number that is not in the contacts. */
public class DChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dchat);
        findViewById(R.id.pro_ic).setOnClickListener(new ButtonClickListener(this, 1));
        findViewById(R.id.send_btn).setOnClickListener(v -> openChat());
    }

    private void openChat() {
        String number = ((EditText) findViewById(R.id.phoneInput)).getText().toString().replaceAll("[^0-9]", "");
        if (TextUtils.isEmpty(number)) {
            Toast.makeText(this, "Please enter a phone number", Toast.LENGTH_SHORT).show();
            return;
        }
        String message = ((EditText) findViewById(R.id.messageInput)).getText().toString();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(message)));
        intent.setPackage("com.whatsapp");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "WhatsApp has not been installed.", Toast.LENGTH_SHORT).show();
        }
    }
}
