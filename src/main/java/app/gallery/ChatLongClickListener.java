/*
 * Starts selection mode from a long press on a chat row. If the static
 * ActivityCompleteChat.selectionMode is off and the position is still in range, it marks that item
 * selected and paints the row with the highlight color. It then turns the mode on, invokes the
 * adapter's itemClickCallback with TRUE and adds one to ChatFragment.selectedCount. Once the mode
 * is on, further long presses change nothing, and taps are handled by ChatClickListener.
 */
package app.gallery;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activities.ActivityCompleteChat;

import java.util.ArrayList;

import app.gallery2.ChatFragment;
import kotlin.jvm.internal.Intrinsics;
import models.ChatItem;

public final class ChatLongClickListener implements View.OnLongClickListener {
    public final ChatListAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ChatLongClickListener(ChatListAdapter chatListAdapter, int position, RecyclerView.ViewHolder viewHolder) {
        this.adapter = chatListAdapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        ChatListAdapter chatListAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        ArrayList<ChatItem> arrayList = chatListAdapter.items;
        Intrinsics.checkNotNull(arrayList);
        int size = arrayList.size();
        int position = this.position;
        if (size > position) {
            if (!ActivityCompleteChat.selectionMode) {
                chatListAdapter.items.get(position).selected = true;
                // selected was set true on the line above, so this always picks #f2f1f6.
                int parseColor = Color.parseColor(chatListAdapter.items.get(position).selected ? "#f2f1f6" : "#ffffff");
                viewHolder.itemView.setBackgroundColor(parseColor);
                ActivityCompleteChat.selectionMode = true;
                chatListAdapter.itemClickCallback.invoke(Boolean.TRUE);
                ChatFragment.selectedCount++;
            }
        } else {
            // The list shrank since this row was bound, so the row is rebound instead.
            chatListAdapter.notifyItemChanged(position);
        }
        // Returning true consumes the press in every branch, so the view does not also deliver a
        // click to ChatClickListener.
        return true;
    }
}
