/*
 * Shows the list of recovered chats in a RecyclerView, one ChatViewHolder per ChatItem. Each bind
 * fills in the name, the last message, a 12-hour time and a counter badge, paints the row by its
 * selected flag, and attaches fresh tap and long-press listeners that capture the row's index.
 * Those listeners read the public chats, context and callback fields back from the adapter. The
 * list given to the constructor is kept by reference, so changes to it need a notify call for the
 * listeners' indices to stay current.
 */
package app.gallery;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import models.ChatItem;

public final class DeletedChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the name of the row bound most recently, overwritten on every bind; starts empty.
     */
    public String chatName;
    public final ArrayList<ChatItem> chats;
    public final Context context;
    /**
     * Called with true when a long press switches selection mode on.
     */
    public final Function1<Boolean, Unit> onChatSelected;
    /**
     * Called with true when the selected count reaches the list size, and with false when it falls
     * to zero.
     */
    public final Function1<? super Boolean, Unit> onSelectionChanged;

    /**
     * Looks up the row's views once per inflated layout, so binds reuse them instead of searching
     * the view tree again.
     */
    public static final class ChatViewHolder extends RecyclerView.ViewHolder {
        public final TextView chatNameView;
        public final ConstraintLayout chatLayout;
        public final TextView counterView;
        public final TextView messageView;
        public final TextView timeView;

        public ChatViewHolder(View view) {
            super(view);
            this.chatNameView = (TextView) view.findViewById(R.id.tv_chatname);
            this.messageView = (TextView) view.findViewById(R.id.tv_message);
            this.timeView = (TextView) view.findViewById(R.id.tv_chat_time);
            this.counterView = (TextView) view.findViewById(R.id.tv_counter);
            this.chatLayout = (ConstraintLayout) view.findViewById(R.id.lo_main_official);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ChatViewHolder cHolder = (ChatViewHolder) holder;
        ChatItem chatItem = this.chats.get(i);
        Log.d("12211122212", chatItem.id);
        this.chatName = chatItem.name;
        String time = chatItem.time;
        String date = chatItem.date;
        cHolder.chatNameView.setText(this.chatName);
        cHolder.messageView.setText(chatItem.message);
        // Selected rows get the flat highlight colour on both the root and the inner layout; the
        // others go back to the bottom_border drawable, which also clears a highlight left on a
        // reused holder by an earlier item.
        if (chatItem.selected) {
            holder.itemView.setBackgroundColor(Color.parseColor("#f2f1f6"));
            cHolder.chatLayout.setBackgroundColor(Color.parseColor("#f2f1f6"));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bottom_border);
            cHolder.chatLayout.setBackgroundResource(R.drawable.bottom_border);
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd  ");
        try {
            dateFormat.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Converts 24-hour text to a 12-hour display. For example, "14:05:00" becomes "02:05 PM",
        // with the AM/PM marker taken from the default locale. Other text is shown as stored.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
        Date dd = null;
        try {
            dd = timeFormat.parse(time);
        } catch (ParseException e2) {
            e2.printStackTrace();
        }
        SimpleDateFormat inputFormat = new SimpleDateFormat("hh:mm a");
        String finaltime = dd != null ? inputFormat.format(dd) : time;
        cHolder.timeView.setText(finaltime);
        // A zero count hides the badge.
        cHolder.counterView.setVisibility(chatItem.count == 0 ? View.GONE : View.VISIBLE);
        cHolder.counterView.setText(String.valueOf(chatItem.count));
        // New listeners are made on every bind so the captured index and chat id match the item
        // now shown in this reused holder.
        holder.itemView.setOnClickListener(new ChatItemClickListener(i, this, holder, chatItem.id));
        holder.itemView.setOnLongClickListener(new ChatItemLongClickListener(i, this, holder));
    }

    public DeletedChatAdapter(ArrayList<ChatItem> chats, Context context, Function1<Boolean, Unit> onChatSelected, Function1<? super Boolean, Unit> onSelectionChanged) {
        this.chats = chats;
        this.context = context;
        this.onChatSelected = onChatSelected;
        this.onSelectionChanged = onSelectionChanged;
        this.chatName = "";
    }

    @Override
    public final int getItemCount() {
        return this.chats.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.deleted_chat_list, parent, false);
        return new ChatViewHolder(inflate);
    }
}
