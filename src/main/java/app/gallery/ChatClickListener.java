/*
 * Handles a tap on one chat row. When the shared selection mode is on, it flips that row's
 * selected flag and repaints the row. It also moves the static ChatFragment.selectedCount by one
 * and reports to the adapter's selectionCallback: TRUE once every item is selected, FALSE once
 * none is. When selection mode is off, a tap on a row still in range does nothing. ChatListAdapter
 * builds one of these on every bind, with the position fixed at that moment.
 */
package app.gallery;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activities.ActivityCompleteChat;

import java.util.ArrayList;

import app.gallery2.ChatFragment;
import models.ChatItem;

public final class ChatClickListener implements View.OnClickListener {
    public final ChatListAdapter adapter;
    public final int position;
    public final RecyclerView.ViewHolder holder;

    public ChatClickListener(ChatListAdapter chatListAdapter, int position, RecyclerView.ViewHolder viewHolder) {
        this.adapter = chatListAdapter;
        this.position = position;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ChatListAdapter chatListAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        ArrayList<ChatItem> arrayList = chatListAdapter.items;
        int size = arrayList.size();
        int position = this.position;
        // The stored position can be past the end if the list shrank after binding; in that case
        // the row is only asked to rebind.
        if (size > position) {
            if (ActivityCompleteChat.selectionMode) {
                // The flag lives on the ChatItem rather than the view, so onBindViewHolder
                // repaints it correctly when the row is recycled.
                arrayList.get(position).selected = !arrayList.get(position).selected;
                View itemView = viewHolder.itemView;
                if (arrayList.get(position).selected) {
                    itemView.setBackgroundColor(Color.parseColor("#f2f1f6"));
                    ChatFragment.selectedCount++;
                    // Example: with three items and two already selected, this tap raises the
                    // count to 3, equal to the size, so TRUE is sent.
                    if (ChatFragment.selectedCount == arrayList.size()) {
                        chatListAdapter.selectionCallback.invoke(Boolean.TRUE);
                    }
                } else {
                    // Parsed as AARRGGBB, a zero alpha makes this background transparent.
                    itemView.setBackgroundColor(Color.parseColor("#00ffffff"));
                    ChatFragment.selectedCount--;
                    if (ChatFragment.selectedCount == 0) {
                        chatListAdapter.selectionCallback.invoke(Boolean.FALSE);
                    }
                }
            }
        } else {
            chatListAdapter.notifyItemChanged(position);
        }
    }
}
