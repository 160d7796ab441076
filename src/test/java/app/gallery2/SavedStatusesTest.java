package app.gallery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.example.myapplication.activities.MyStatusActivity;
import com.example.myapplication.activities.PreviewActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;

import utils.DialogUtils;

@RunWith(RobolectricTestRunner.class)
public class SavedStatusesTest {
    File images;

    @Before
    public void setUp() throws IOException {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        images = DialogUtils.savedFolder(RuntimeEnvironment.getApplication(), false);
        StatusSaverTest.write(images, "one.jpg", 1000);
        StatusSaverTest.write(images, "two.jpg", 2000);
    }

    @Test
    public void savedImagesAreListedPreviewedAndDeleted() {
        MyStatusActivity activity = Robolectric.buildActivity(MyStatusActivity.class).setup().get();
        StatusSaverTest.idle();
        ImageGridFragment photos = (ImageGridFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(2, photos.images.size());

        View firstCell = photos.gridView.getChildAt(0);
        assertTrue(firstCell.isAttachedToWindow());
        firstCell.findViewById(R.id.checkbox).performClick();
        assertEquals(1, photos.selectedItems.size());
        firstCell.performClick();
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("download", preview.getStringExtra("statusdownload"));
        PreviewActivity previewActivity = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        assertEquals(View.GONE, previewActivity.findViewById(R.id.downloadIV).getVisibility());

        File first = new File(photos.images.get(0).path);
        photos.getView().findViewById(R.id.deleteIV).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        StatusSaverTest.idle();
        assertFalse(first.exists());
        assertEquals(1, images.listFiles().length);
    }

    @Test
    public void selectAllWithNothingSelectedShowsTheActions() {
        MyStatusActivity activity = Robolectric.buildActivity(MyStatusActivity.class).setup().get();
        StatusSaverTest.idle();
        ImageGridFragment photos = (ImageGridFragment) activity.getSupportFragmentManager().getFragments().get(0);
        photos.selectAllBox.setPressed(true);
        photos.selectAllBox.performClick();
        assertEquals(2, photos.selectedItems.size());
        assertEquals(View.VISIBLE, photos.actionLayout.getVisibility());
    }

    @Test
    public void missingVideosFolderShowsEmptyState() {
        MyStatusActivity activity = Robolectric.buildActivity(MyStatusActivity.class).setup().get();
        StatusSaverTest.idle();
        VideoGridFragment videos = (VideoGridFragment) activity.getSupportFragmentManager().getFragments().get(1);
        assertTrue(videos.videos.isEmpty());
        assertEquals(View.VISIBLE, videos.emptyLayout.getVisibility());
    }
}
