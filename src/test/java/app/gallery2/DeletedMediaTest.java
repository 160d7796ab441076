package app.gallery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.FileTask;
import app.ui.BackgroundTask;
import com.example.myapplication.MainActivity;
import com.example.myapplication.MyApplication;
import com.example.myapplication.activities.MediaActivity;
import com.example.myapplication.activities.WhatsAppMessengerActivity;
import com.example.myapplication.services.NewFileObserver;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DeletedMediaTest {

    @org.junit.Before
    public void emptyRecoveryFolder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        for (File folder : new File[]{MainActivity.getMediaDirectory(main), new File(main.getFilesDir(), MyApplication.FILES_DIR)}) {
            File[] files = folder.listFiles();
            for (File file : files != null ? files : new File[0]) {
                file.delete();
            }
        }
    }

    @Test
    public void appStartsTheWatcherWhichNotifiesDeletions() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NewFileObserver.class.getName(), started.getComponent().getClassName());
        String media = Environment.getExternalStorageDirectory() + "/Android/Media/";
        for (String folder : new String[]{"com.whatsapp/WhatsApp/Media/WhatsApp Images", "com.whatsapp/WhatsApp/Media/WhatsApp Video",
                "com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Images", "com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video"}) {
            new File(media + folder).mkdirs();
        }
        NewFileObserver watcher = Robolectric.buildService(NewFileObserver.class).create().get();
        watcher.getWhatsAppImages().onEvent(512, "IMG-1.jpg");
        Notification shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Click here to see deleted media.", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
        watcher.getWhatsAppImages().onEvent(256, "IMG-2.jpg");
        assertEquals(1, shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).size());
    }

    @Test
    public void deletedVideoCopiesAreRecoveredAndKeptOnesWait() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getSharedPreferences("prefs", 0).edit().putString("Path", "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia").commit();
        File videos = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video");
        StatusSaverTest.write(videos, "gone.mp4", 1000);
        File kept = StatusSaverTest.write(new File("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video"), "kept-" + System.nanoTime() + ".mp4", 1000);
        try {
            StatusSaverTest.write(videos, kept.getName(), System.currentTimeMillis());
            new FileTask(main, 2, null).run();
            File copies = new File(main.getFilesDir(), MyApplication.FILES_DIR);
            assertTrue(new File(copies, "gone.mp4").exists());

            File recovered = MainActivity.getMediaDirectory(main);
            new BackgroundTask(main, 0, recovered).run();
            assertTrue(new File(recovered, "gone.mp4").exists());
            assertFalse(new File(copies, "gone.mp4").exists());
            assertTrue(new File(copies, kept.getName()).exists());
            assertFalse(new File(recovered, kept.getName()).exists());
        } finally {
            kept.delete();
        }
    }

    @Test
    public void mediaTabListsRecoveredFilesAndViewerSavesSharesDeletes() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File recovered = MainActivity.getMediaDirectory(main);
        File photo = StatusSaverTest.write(recovered, "IMG-1.jpg", 2000);
        StatusSaverTest.write(recovered, "VID-1.mp4", 1000);

        main.findViewById(R.id.cardDeletedMedia).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals("recoverMedia", MainActivity.recoverMode);
        WhatsAppMessengerActivity messenger = Robolectric.buildActivity(WhatsAppMessengerActivity.class, open).setup().get();
        RecyclerView grid = messenger.findViewById(R.id.recycler);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);
        assertEquals(1, grid.getAdapter().getItemCount());
        messenger.findViewById(R.id.lastTab).performClick();
        assertEquals(1, MediaFragment.imageList.size());
        assertTrue(MediaFragment.imageList.get(0).path.endsWith("VID-1.mp4"));
        messenger.findViewById(R.id.imagesTab).performClick();
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 2000);

        grid.getChildAt(0).performClick();
        Intent viewer = shadowOf(messenger).getNextStartedActivity();
        assertEquals(photo.getAbsolutePath(), viewer.getStringExtra("mediaPath"));
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class, viewer).setup().get();

        MediaActivity.savedPath = "image";
        media.findViewById(R.id.fab_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(media.getString(R.string.saved_to_gallery), ShadowToast.getTextOfLatestToast());

        media.findViewById(R.id.fab).performClick();
        assertEquals(View.GONE, media.findViewById(R.id.fab_share).getVisibility());
        media.findViewById(R.id.fab).performClick();
        assertEquals(View.VISIBLE, media.findViewById(R.id.fab_share).getVisibility());

        media.findViewById(R.id.fab_share).performClick();
        Intent share = shadowOf(media).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());

        media.findViewById(R.id.fab_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(photo.exists());
        assertTrue(media.isFinishing());
    }

    @Test
    public void viewerShowsAGifThatTheRetrieverRejects() throws IOException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        File gif = StatusSaverTest.write(MainActivity.getMediaDirectory(main), "IMG-2.gif", 1000);
        MediaFragment.imageList = new java.util.ArrayList<>();
        MediaFragment.imageList.add(new models.MediaItem(gif.getAbsolutePath(), false));
        org.robolectric.shadows.ShadowMediaMetadataRetriever.addException(
                org.robolectric.shadows.util.DataSource.toDataSource(main, android.net.Uri.parse(gif.getAbsolutePath())), new IllegalArgumentException());
        MediaActivity media = Robolectric.buildActivity(MediaActivity.class).setup().get();
        View pager = media.findViewById(R.id.viewPagerMain);
        pager.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1000, 2000);
        assertEquals("video", MediaActivity.savedPath);
        gif.delete();
    }

    @Test
    public void emptyRecoveryFolderShowsEmptyState() {
        MainActivity.recoverMode = "recoverMedia";
        WhatsAppMessengerActivity messenger = Robolectric.buildActivity(WhatsAppMessengerActivity.class).setup().get();
        assertEquals(View.VISIBLE, messenger.findViewById(R.id.emptyView).getVisibility());
    }
}
