/*
 * Lists chat rows read through WhatsappRecoveryDbHelper for the chosen package and runs a
 * multi-select deletion mode over them. onCreateView builds the ChatBinding, onViewCreated creates
 * the database helper, reads the saved mode and attaches listeners, and onResume, which the
 * lifecycle runs after both, queries the database and rebuilds the list and adapter. The adapter
 * reports selection back through two callbacks that show the deletion bar and set the header
 * checkbox, and clearSelection reverses all of that. selectionMode and selectedCount are static,
 * so one selection state is shared by every instance and any class reading them.
 */
package app.gallery2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.RefreshListener;
import app.deletedmsg.WhatsappRecoveryDbHelper;
import app.gallery.DeletedChatAdapter;
import app.listeners.ActionClickListener2;
import app.listeners.ClickHandler2;
import app.listeners.DialogClickListener;
import models.ChatItem;
import app.storage.AppPrefs;
import app.ui.binding.ChatBinding;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.net.URLDecoder;
import java.util.ArrayList;

public final class ChatFragment extends Fragment {
    public static boolean selectionMode;
    public static int selectedCount;
    public ChatBinding binding;
    public boolean businessMode;
    public ArrayList<ChatItem> chats;
    public WhatsappRecoveryDbHelper chatReader;
    /**
     * Holds the latest query; onResume closes any earlier one before querying again, and closes
     * this one in its finally block.
     */
    public Cursor cursor;
    public DeletedChatAdapter adapter;
    public String whatsappMode = "normal";

    @Override
    public final void onResume() {
        super.onResume();
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        // A new list on each resume keeps rows from piling up when the fragment is resumed again.
        chats = new ArrayList<>();
        LinearLayoutCompat deletionBar = binding != null ? binding.deletionBar : null;
        if (deletionBar != null) {
            deletionBar.setVisibility(View.GONE);
        }

        // Selection always starts off after a reload, so no stale count refers to rows that were
        // just rebuilt.
        selectedCount = 0;
        selectionMode = false;

        try {
            if (chatReader != null) {
                // businessMode comes from the saved "whatsapp" preference read in onViewCreated(), and it
                // picks which package's messages are queried.
                String packageName = businessMode ? "com.whatsapp.w4b" : "com.whatsapp";
                cursor = chatReader.getMainMessagesByPack(packageName);
            }
            // If chatReader was null the cursor is still null here and this throws, which the
            // catch below turns into a log entry and a toast.
            Intrinsics.checkNotNull(cursor);
            // With zero rows the else branch hides the ad container and the list and shows the
            // empty message instead.
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    // Columns 0, 1, 2, 7, 3, 5 and 6 go to ChatItem in that order, with 5 read as
                    // an int; column 4 is not read.
                    String nameEncoded = cursor.getString(1);
                    // Escape stray percent signs so the name can be URL-decoded
                    String nameDecoded = URLDecoder.decode(nameEncoded.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                    // The placeholders are swapped only after decoding, so the + and % they
                    // produce are not decoded again; a bare + in the raw name has already become a
                    // space.
                    String name = nameDecoded.replace("<percentage>", "%").replace("<plus>", "+");

                    ChatItem chat = new ChatItem(
                            cursor.getString(0),
                            name,
                            cursor.getString(2),
                            cursor.getString(7),
                            cursor.getString(3),
                            cursor.getInt(5),
                            cursor.getString(6)
                    );
                    if (chats != null) {
                        chats.add(chat);
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
                if (binding != null) {
                    RecyclerView recycler = binding.recycler;
                    if (recycler != null) {
                        recycler.setHasFixedSize(true);
                    }
                }

                RecyclerView recycler1 = binding != null ? binding.recycler : null;
                if (recycler1 != null) {
                    recycler1.setLayoutManager(layoutManager);
                }
                requireActivity();
                ArrayList<ChatItem> chatList = chats;
                Context context = requireContext();
                // Kotlin Function1 the adapter calls with a Boolean: true shows the deletion bar,
                // false hides it. The unboxing cast throws if it gets null or a non-Boolean.
                class VisibilityCallback extends Lambda implements Function1 {
                    public VisibilityCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        boolean visible = (boolean) obj;
                        LinearLayoutCompat deletionBar = binding != null ? binding.deletionBar : null;
                        if (deletionBar != null) {
                            deletionBar.setVisibility(visible ? View.VISIBLE : View.GONE);
                        }
                        return Unit.INSTANCE;
                    }
                }
                Function1 visibilityCallback = new VisibilityCallback();

                // Sets the header checkbox to whatever Boolean the adapter passes; the same
                // unboxing rule applies.
                class SelectAllCallback extends Lambda implements Function1 {
                    public SelectAllCallback() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object obj) {
                        boolean check = (boolean) obj;
                        CheckBox checkBox = binding != null ? binding.checkbox : null;
                        if (checkBox != null) {
                            checkBox.setChecked(check);
                        }
                        return Unit.INSTANCE;
                    }
                }
                Function1 selectAllCallback = new SelectAllCallback();

                // The adapter gets the same list object held in chats, the one clearSelection
                // later walks to reset each item's selected flag.
                adapter = new DeletedChatAdapter(chatList, context, visibilityCallback, selectAllCallback);
                RecyclerView recycler2 = binding != null ? binding.recycler : null;
                if (recycler2 != null) {
                    recycler2.setAdapter(adapter);
                }
                RecyclerView recycler3 = binding != null ? binding.recycler : null;
                if (recycler3 != null) {
                    recycler3.setVisibility(View.VISIBLE);
                }
                View noMessages = binding != null ? binding.noMsgs : null;
                if (noMessages != null) {
                    noMessages.setVisibility(View.GONE);
                }
            } else {
                Intrinsics.checkNotNull(binding);
                (binding.adView).setVisibility(View.GONE);

                View noMessages2 = binding != null ? binding.noMsgs : null;
                if (noMessages2 != null) {
                    noMessages2.setVisibility(View.VISIBLE);
                }

                RecyclerView recycler3 = binding != null ? binding.recycler : null;
                if (recycler3 != null) {
                    recycler3.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            // Any failure while querying, decoding or binding stops the load; rows read so far
            // stay in chats, but the views keep whatever state they had.
            Log.e("ChatFragment", "CursorWindow error", e);
            Toast.makeText(requireContext(), "Error loading data", Toast.LENGTH_SHORT).show();
        } finally {
            // Closes the cursor whether loading succeeded or failed; the field keeps pointing to
            // it until the next onResume.
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Created here so it exists before onResume, which the fragment lifecycle calls after
        // onViewCreated.
        chatReader = new WhatsappRecoveryDbHelper(requireContext());
        requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE);
        Context context = requireContext();
        // AppPrefs.prefs is a shared static, loaded from the "wamr" file only while it is still
        // null.
        if (AppPrefs.prefs == null) {
            AppPrefs.prefs = context.getSharedPreferences("wamr", Context.MODE_PRIVATE);
            AppPrefs.prefs.edit();
        }
        String modes = AppPrefs.prefs != null ? AppPrefs.prefs.getString("whatsapp", "normal") : null;
        Intrinsics.checkNotNull(modes);
        whatsappMode = modes;
        // Only "normal" and "business" change businessMode; any other stored value leaves it as it
        // was, false on a new instance.
        if (whatsappMode.equals("normal")) {
            businessMode = false;
        } else if (whatsappMode.equals("business")) {
            businessMode = true;
        }

        Intrinsics.checkNotNull(binding);
        binding.swipeRefresh.setOnRefreshListener(new RefreshListener(this));

        CheckBox checkbox = binding != null ? binding.checkbox : null;
        if (checkbox != null) {
            checkbox.setOnClickListener(new ActionClickListener2(4, this));
        }

        Intrinsics.checkNotNull(binding);
        binding.cancelDeletion.setOnClickListener(new ClickHandler2(3, this));

        Intrinsics.checkNotNull(binding);
        binding.delete.setOnClickListener(new DialogClickListener(3, this));
    }

    /**
     * Leaves selection mode: unticks the header checkbox, hides the deletion bar, clears each
     * item's selected flag, zeroes the count and redraws every row. Null binding, chats or adapter
     * are skipped, so it can run before onResume has built the list.
     */
    public final void clearSelection() {
        CheckBox checkBox = binding != null ? binding.checkbox : null;
        if (checkBox != null) {
            checkBox.setChecked(false);
        }

        LinearLayoutCompat deletionBar = binding != null ? binding.deletionBar : null;
        if (deletionBar != null) {
            deletionBar.setVisibility(View.GONE);
        }

        selectionMode = false;
        if (chats != null) {
            for (int i = 0; i < chats.size(); i++) {
                chats.get(i).selected = false;
            }
        }

        selectedCount = 0;

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_chat, container, false);
        // Looks up each required child in turn and keeps the last looked-up ID in id, so the
        // exception below names the first missing view; if the checkbox is absent, id is still
        // R.id.checkbox when the nested checks fall through.
        int id = R.id.adView;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
        if (frameLayout != null) {
            id = R.id.cancel_deletion;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (imageView != null) {
                id = R.id.checkbox;
                CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, id);
                if (checkBox != null) {
                    id = R.id.delete;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, id);
                    if (imageView2 != null) {
                        id = R.id.deletion_bar;
                        LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) ViewBindings.findChildViewById(inflate, id);
                        if (linearLayoutCompat != null) {
                            // The inflated root is itself the FrameLayout, and it is passed in two
                            // positions to ChatBinding.
                            FrameLayout frameLayout2 = (FrameLayout) inflate;
                            id = R.id.no_msgs;
                            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                            if (textView != null) {
                                id = R.id.recycler;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                                if (recyclerView != null) {
                                    id = R.id.swipe_refresh;
                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (swipeRefreshLayout != null) {
                                        binding = new ChatBinding(frameLayout2, frameLayout, imageView, checkBox, imageView2, linearLayoutCompat, frameLayout2, textView, recyclerView, swipeRefreshLayout);
                                        return frameLayout2;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
