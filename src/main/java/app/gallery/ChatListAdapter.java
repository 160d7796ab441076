/*
 * Binds a list of ChatItem messages to RecyclerView rows. Each row shows the message text, an
 * optional group line, a bubble background that differs for deleted messages, and a reformatted
 * date and time. Every bind attaches a new ChatClickListener and ChatLongClickListener holding the
 * bound position and holder. Those listeners write each item's selected flag, and the next bind
 * uses that flag to paint the row background. The long-click listener invokes itemClickCallback
 * and the click listener invokes selectionCallback.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activities.ActivityCompleteChat;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import callbacks.ChatClickCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import models.ChatItem;

public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<ChatItem> items;
    public final Function1<Boolean, Unit> itemClickCallback;
    public final Function1<Boolean, Unit> selectionCallback;
    /**
     * While this still equals 10, onBindViewHolder replaces it with the position of the first
     * bound row whose message is empty.
     */
    public int selectedPosition = 10;

    /**
     * Caches the views looked up once from the individual_chat_list layout, so binding does no
     * further lookups.
     */
    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final ConstraintLayout bubbleLayout;
        public final ImageView cornerImage;
        public final TextView dateText;
        public final TextView groupInfoText;
        public final TextView messageText;
        public final TextView timeText;

        public ChatViewHolder(View view) {
            super(view);
            View findViewById = view.findViewById(R.id.tv_text_individual);
            this.messageText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.tv_date_individual);
            this.dateText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.tv_group_info);
            this.groupInfoText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.tv_time_individual);
            this.timeText = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.textback_individual);
            this.bubbleLayout = (ConstraintLayout) findViewById5;
            View findViewById6 = view.findViewById(R.id.lo_main);
            LinearLayout mainLayout = (LinearLayout) findViewById6;
            View findViewById7 = view.findViewById(R.id.msg_corner);
            this.cornerImage = (ImageView) findViewById7;
        }
    }

    /**
     * The list is kept by reference, so selected flags written by the click listeners are seen by
     * later binds. Both callback fields come from ActivityCompleteChat's INSTANCE objects.
     */
    public ChatListAdapter(ChatClickCallback callback, ArrayList<ChatItem> arrayList, Context context) {
        ActivityCompleteChat.SelectionStartCallback startCallback = ActivityCompleteChat.SelectionStartCallback.INSTANCE;
        ActivityCompleteChat.SelectionCompleteCallback completeCallback = ActivityCompleteChat.SelectionCompleteCallback.INSTANCE;
        this.itemClickCallback = startCallback;
        this.selectionCallback = completeCallback;
        this.items = arrayList;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.individual_chat_list, parent, false);
        return new ChatViewHolder(inflate);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ChatViewHolder chatViewHolder = (ChatViewHolder) viewHolder;
        int current = this.selectedPosition;
        ArrayList<ChatItem> arrayList = this.items;
        TextView textView = chatViewHolder.messageText;
        // This check runs before the size check below, and it only paints the message TextView
        // white.
        if (current == 10 && Intrinsics.areEqual(arrayList.get(position).message, "")) {
            StringBuilder sb = new StringBuilder();
            sb.append("");
            sb.append(" : ");
            sb.append(position);
            Log.d("mytextpositionis", sb.toString());
            this.selectedPosition = position;
            textView.setBackgroundColor(Color.WHITE);
        }
        Intrinsics.checkNotNull(arrayList);
        // A position at or past the list size leaves the holder's views as they were.
        if (arrayList.size() > position) {
            View view = viewHolder.itemView;
            // The background is set from the item's flag on every bind, so a recycled view does
            // not keep another row's highlight.
            view.setBackgroundColor(Color.parseColor(arrayList.get(position).selected ? "#f2f1f6" : "#00ffffff"));
            ChatItem chatItem = arrayList.get(position);
            String message = chatItem.message;
            String dateString = chatItem.date;
            String timeString = chatItem.time;
            String type = chatItem.type;
            String groupInfo = chatItem.groupInfo;
            TextView groupInfoText = chatViewHolder.groupInfoText;
            // A groupInfo of exactly one space hides the view; any other value, including an empty
            // one, is shown as text.
            if (Intrinsics.areEqual(groupInfo, " ")) {
                groupInfoText.setVisibility(View.GONE);
            } else {
                groupInfoText.setVisibility(View.VISIBLE);
                groupInfoText.setText(groupInfo);
            }
            ConstraintLayout constraintLayout = chatViewHolder.bubbleLayout;
            if ("msgDeleted".equals(type)) {
                constraintLayout.setBackgroundResource(R.drawable.selected_individual);
                chatViewHolder.cornerImage.setImageResource(R.drawable.msg_corner_d);
            } else {
                constraintLayout.setBackgroundResource(R.drawable.text_view_msg_layout);
                chatViewHolder.cornerImage.setImageDrawable(null);
            }
            textView.setText(message);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd  ");
            Date parsedTime = null;
            Date parsedDate;
            try {
                // On ParseException the date stays null, and the raw stored string is shown
                // instead.
                parsedDate = simpleDateFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
                parsedDate = null;
            }
            // Text that does not match the pattern is shown as stored.
            String format = parsedDate != null ? new SimpleDateFormat("dd MMM yyyy  ").format(parsedDate) : dateString;
            chatViewHolder.dateText.setText(format);
            // Times are read as 24-hour HH:mm:ss and written as 12-hour hh:mm with the marker
            // after a colon: 14:05:09 becomes 02:05:PM in an English locale.
            SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("HH:mm:ss");
            try {
                parsedTime = simpleDateFormat2.parse(timeString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            SimpleDateFormat simpleDateFormat3 = new SimpleDateFormat("hh:mm:a");
            // If the time does not parse, timeText is left unchanged and keeps what the holder
            // showed before.
            if (parsedTime != null && arrayList.size() > position) {
                chatViewHolder.timeText.setText(simpleDateFormat3.format(parsedTime));
            }
            // Both listeners keep this position. Each checks it against the list size when fired
            // and asks for a rebind if it is out of range.
            view.setOnLongClickListener(new ChatLongClickListener(this, position, viewHolder));
            view.setOnClickListener(new ChatClickListener(this, position, viewHolder));
        }
    }

    @Override
    public final int getItemCount() {
        ArrayList<ChatItem> arrayList = this.items;
        Integer num = null;
        if (arrayList != null) {
            num = Integer.valueOf(arrayList.size());
        }
        // checkNotNull throws when items is null, so a null list fails here instead of counting as
        // zero rows.
        Intrinsics.checkNotNull(num);
        return num.intValue();
    }
}
