/*
 * Starts selection mode on a long press of a deleted-chat row. The pressed chat is marked selected
 * and highlighted, ChatFragment's static selectionMode is switched on, the adapter's
 * onChatSelected callback is told, and the shared selectedCount goes up by one. From then on, taps
 * are handled as selection toggles by ChatItemClickListener.
 */
package app.gallery;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.gallery2.ChatFragment;
import models.ChatItem;

public final class ChatItemLongClickListener implements View.OnLongClickListener {
    public final int position;
    public final DeletedChatAdapter chatAdapter;
    public final RecyclerView.ViewHolder holder;

    public ChatItemLongClickListener(int position, DeletedChatAdapter chatAdapter, RecyclerView.ViewHolder holder) {
        this.position = position;
        this.chatAdapter = chatAdapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        DeletedChatAdapter adapter = chatAdapter;
        RecyclerView.ViewHolder holder = this.holder;
        ArrayList<ChatItem> arrayList = adapter.chats;
        if (this.position >= arrayList.size()) {
            adapter.notifyItemChanged(this.position);
        } else if (!ChatFragment.selectionMode) {
            arrayList.get(this.position).selected = true;
            // The item was just set selected, so both colour choices in this method resolve to the
            // highlight #f2f1f6.
            int parseColor = Color.parseColor(arrayList.get(this.position).selected ? "#f2f1f6" : "#ffffff");
            holder.itemView.setBackgroundColor(parseColor);
            View view2 = ((DeletedChatAdapter.ChatViewHolder) holder).chatLayout;
            view2.setBackgroundColor(Color.parseColor(arrayList.get(this.position).selected ? "#f2f1f6" : "#ffffff"));
            ChatFragment.selectionMode = true;
            adapter.onChatSelected.invoke(true);
            ChatFragment.selectedCount++;
        }
        // Returning true consumes the press in every case, so Android does not also fire the tap
        // listener; a long press while already selecting changes nothing.
        return true;
    }
}
