/*
 * Shows recovered media files as a three-column grid and rebuilds the list on every resume.
 * onCreateView builds the binding by hand and wires the tab and refresh listeners. onResume calls
 * populate, which filters the media directory by extension for the current mediaType, sorts newest
 * first, and then replaces both the static imageList and the grid's adapter. Because imageList is
 * reassigned, not cleared in place, a reference taken before a populate keeps the old list.
 */
package app.gallery2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.gallery.MediaAdapter;
import app.listeners.ClickHandler3;
import app.listeners.ViewActionListener;
import app.ui.binding.MediaFragmentBinding;
import com.example.myapplication.MainActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import models.MediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * The Media tab of the recovery screen: the recovered images or videos, newest first. A refresh
 * runs the recovery (MultiListener) and lists the folder again.
 */
public final class MediaFragment extends Fragment {
    public static final Companion Companion = new Companion();
    /** What the grid and MediaActivity show. */
    public static ArrayList<MediaItem> imageList = new ArrayList<>();
    public MediaFragmentBinding binding;
    /** "images" or "videos". */
    public String mediaType = "images";

    public static final class Companion {
    }

    /** An action that does nothing. */
    public static final class NoOpAction implements Function0<Unit> {
        /**
         * A single shared instance is enough, since the action holds no state.
         */
        public static final NoOpAction INSTANCE = new NoOpAction();

        @Override
        public Unit invoke() {
            return Unit.INSTANCE;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_media, container, false);
        // The binding is built from view ids, so any id that is missing from fragment_media leaves
        // its field null; the root must be a LinearLayout for the cast.
        binding = new MediaFragmentBinding((LinearLayout) root, root.findViewById(R.id.firstTab),
                root.findViewById(R.id.imagesTab), root.findViewById(R.id.lastTab),
                root.findViewById(R.id.swipeRefresh), root.findViewById(R.id.recycler), root.findViewById(R.id.emptyView));
        binding.recycler.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        binding.imagesTab.setOnClickListener(new ClickHandler3(3, this));
        binding.lastTab.setOnClickListener(new ViewActionListener(2, this));
        binding.swipeRefresh.setOnRefreshListener(new MultiListener(this));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        populate();
    }

    /** Lists the recovered files of the chosen type, newest first. */
    public void populate() {
        boolean images = mediaType.equals("images");
        // Matching runs on the lowercased name, so IMG.JPG counts as an image. A missing directory
        // makes listFiles return null, which gives an empty list below.
        File[] files = MainActivity.getMediaDirectory(requireActivity()).listFiles(file -> {
            String name = file.getName().toLowerCase();
            return images ? name.matches(".*\\.(jpg|jpeg|png|webp)$") : name.matches(".*\\.(mp4|avi|mkv|3gp)$");
        });
        imageList = new ArrayList<>();
        if (files != null) {
            // Comparing b to a sorts in descending order of modification time: files modified at
            // 200 and 100 are listed as 200, then 100.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                imageList.add(new MediaItem(file.getAbsolutePath(), images));
            }
        }
        // A new adapter is set on each populate rather than notifying the old one.
        binding.recycler.setAdapter(new MediaAdapter(requireActivity(), imageList));
        // Exactly one of the empty view and the grid is visible after this.
        binding.emptyView.setVisibility(imageList.isEmpty() ? View.VISIBLE : View.GONE);
        binding.recycler.setVisibility(imageList.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
