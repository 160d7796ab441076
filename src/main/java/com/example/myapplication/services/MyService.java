package com.example.myapplication.services;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import app.deletedmsg.WhatsappRecoveryDbHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Captures the messages WhatsApp and WhatsApp Business show as notifications, so that they can be
 * read after the sender deletes them. When WhatsApp replaces a message with its deletion notice,
 * the newest stored message of that chat is marked deleted.
 */
public class MyService extends NotificationListenerService {
    public static final String WHATSAPP = "com.whatsapp";
    public static final String BUSINESS = "com.whatsapp.w4b";
    public static final String DELETED_NOTICE = "This message was deleted";
    /** The latest senders, as stored (encoded); NewFileObserver names them. */
    public static String sender = "";
    public static String businessSender = "";

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        String pack = sbn.getPackageName();
        Notification notification = sbn.getNotification();
        if ((!WHATSAPP.equals(pack) && !BUSINESS.equals(pack)) || (notification.flags & Notification.FLAG_GROUP_SUMMARY) != 0) {
            return;
        }
        Bundle extras = notification.extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        if (title == null || text == null) {
            return;
        }
        CharSequence group = extras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE);
        String chat = encode(group != null ? group.toString() : title.toString());
        String groupData = group != null ? title.toString() : " ";
        if (WHATSAPP.equals(pack)) {
            sender = chat;
        } else {
            businessSender = chat;
        }
        store(new WhatsappRecoveryDbHelper(this), chat, text.toString(), groupData, pack, new Date());
    }

    /** Stores one message of a chat, or marks the chat's newest message deleted. */
    static void store(WhatsappRecoveryDbHelper db, String chat, String message, String groupData, String pack, Date when) {
        String date = new SimpleDateFormat("yyyy-MM-dd  ", Locale.US).format(when);
        String time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(when);
        long mainId = Long.parseLong(db.getMainId(chat, pack));
        if (message.equals(DELETED_NOTICE)) {
            if (mainId != 0) {
                db.markIndividualDeleted(String.valueOf(mainId));
            }
            return;
        }
        if (mainId == 0) {
            mainId = db.insertMainMessage(chat, message, date, time, groupData, pack);
        } else {
            db.updateMainMessage(mainId, message, date, time, db.getMainCounter((int) mainId) + 1);
        }
        db.insertIndividualMessage(mainId, chat, message, date, time, groupData, pack);
    }

    /** URL-encodes a name; '%' and '+' travel as <percentage> and <plus>, which the readers restore. */
    static String encode(String name) {
        try {
            return URLEncoder.encode(name.replace("%", "<percentage>").replace("+", "<plus>"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return name;
        }
    }
}
