/*
 * Handles a tap on one row of the deleted-chat list. When ChatFragment's static selectionMode is
 * on, the tap toggles the row's selection; otherwise it opens the full chat screen for that row.
 * Selection state lives in two places: each ChatItem's selected flag, and ChatFragment's static
 * selectedCount. This listener and the long-press listener keep both in step, and the adapter's
 * onSelectionChanged callback hears when the count reaches the list size or falls to zero.
 */
package app.gallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.myapplication.activities.ActivityCompleteChat;

import java.util.ArrayList;

import app.gallery2.ChatFragment;
import models.ChatItem;
import helpers.SharedPrefsManager;

public final class ChatItemClickListener implements View.OnClickListener {
    /**
     * Row index captured when the row was bound; it is not updated if the list changes afterwards,
     * hence the size check in onClick.
     */
    public final int position;
    public final DeletedChatAdapter chatAdapter;
    public final RecyclerView.ViewHolder holder;
    public final String chatId;

    public ChatItemClickListener(int position, DeletedChatAdapter chatAdapter, RecyclerView.ViewHolder holder, String chatId) {
        this.position = position;
        this.chatAdapter = chatAdapter;
        this.holder = holder;
        this.chatId = chatId;
    }

    @Override
    public final void onClick(View view) {
        DeletedChatAdapter adapter = chatAdapter;
        RecyclerView.ViewHolder holder = this.holder;
        String ID = chatId;
        ArrayList<ChatItem> arrayList = adapter.chats;
        // A stale index past the end of the list only asks the adapter to redraw that slot and
        // changes no selection state.
        if (this.position >= arrayList.size()) {
            adapter.notifyItemChanged(this.position);
        } else if (ChatFragment.selectionMode) {
            arrayList.get(this.position).selected = !arrayList.get(this.position).selected;
            if (arrayList.get(this.position).selected) {
                holder.itemView.setBackgroundColor(Color.parseColor("#f2f1f6"));
                View view2 = ((DeletedChatAdapter.ChatViewHolder) holder).chatLayout;
                view2.setBackgroundColor(Color.parseColor("#f2f1f6"));
                boolean allSelected = true;
                // Example: with 3 chats and 2 already selected, this tap makes the count 3, equal
                // to the list size, so the callback gets true.
                int i = ChatFragment.selectedCount + 1;
                ChatFragment.selectedCount = i;
                if (i != arrayList.size()) {
                    allSelected = false;
                }
                if (allSelected) {
                    adapter.onSelectionChanged.invoke(true);
                    return;
                }
                return;
            }
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            View view3 = ((DeletedChatAdapter.ChatViewHolder) holder).chatLayout;
            view3.setBackgroundColor(Color.parseColor("#ffffff"));
            int i2 = ChatFragment.selectedCount - 1;
            ChatFragment.selectedCount = i2;
            // Only the drop to zero is reported; deselecting one row from a fully selected list
            // reports nothing.
            if (i2 == 0) {
                adapter.onSelectionChanged.invoke(false);
            }
        } else {
            Context context = adapter.context;
            // The tapped index is stored in shared preferences before the chat screen starts.
            SharedPrefsManager.getInstance(context).putInt("savedPosition", this.position);
            Intent intent = new Intent(context, ActivityCompleteChat.class);
            ChatItem chatItem = arrayList.get(this.position);
            intent.putExtra("NAME", chatItem.name);
            intent.putExtra("ID", ID);
            // NEW_TASK lets startActivity succeed when the adapter's context is not an Activity,
            // which Android otherwise rejects.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
