package app.gallery2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;


import com.android.externalstorage.ExternalStorageProvider;
import com.example.myapplication.MainActivity;
import com.example.myapplication.StartFlowTest;
import com.example.myapplication.activities.PreviewActivity;
import com.example.myapplication.activities.RecentStatusActivity;
import com.example.myapplication.activities.VideoPlayerActivity;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import utils.DialogUtils;

@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    static final String WA_STATUSES = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    File statuses, business;

    static File write(File folder, String name, long modified) throws IOException {
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(name.getBytes());
        }
        file.setLastModified(modified);
        return file;
    }

    static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        }
    }

    @Before
    public void setUp() throws IOException {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ProviderInfo info = new ProviderInfo();
        info.authority = ExternalStorageProvider.AUTHORITY;
        info.exported = true;
        info.grantUriPermissions = true;
        info.readPermission = info.writePermission = "android.permission.MANAGE_DOCUMENTS";
        Robolectric.buildContentProvider(ExternalStorageProvider.class).create(info);
        ExternalStorageProvider.root = Environment.getExternalStorageDirectory();
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
        StartFlowTest.addPrimaryVolume();
        statuses = new File(Environment.getExternalStorageDirectory(), WA_STATUSES);
        business = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
        write(statuses, "old.jpg", 1000);
        write(statuses, "new.jpg", 3000);
        write(statuses, "clip.mp4", 2000);
        write(statuses, ".nomedia", 4000);
    }

    StatusFragment grantAndList(RecentStatusActivity activity) {
        StatusFragment fragment = (StatusFragment) activity.pagerAdapter.fragments.get(0);
        assertEquals(View.VISIBLE, fragment.accessLayout.getVisibility());
        fragment.accessLayout.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        Uri tree = Uri.parse("content://" + ExternalStorageProvider.AUTHORITY + "/tree/" + Uri.encode("primary:" + WA_STATUSES));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        idle();
        return fragment;
    }

    @Test
    public void grantedStatusesAreListedNewestFirstSavedAndDeleted() {
        RecentStatusActivity activity = Robolectric.buildActivity(RecentStatusActivity.class).setup().get();
        StatusFragment fragment = grantAndList(activity);
        assertEquals(3, fragment.images.size());
        assertTrue(Uri.decode(fragment.images.get(0).uri).endsWith("new.jpg"));
        assertTrue(Uri.decode(fragment.images.get(2).uri).endsWith("old.jpg"));

        fragment.images.get(0).selected = true;
        fragment.images.get(1).selected = true;
        fragment.onSelectionChanged(fragment.images);
        activity.findViewById(R.id.downloadIV).performClick();
        idle();
        assertEquals(activity.getString(R.string.save_success), ShadowToast.getTextOfLatestToast());
        assertTrue(new File(DialogUtils.savedFolder(activity, false), "new.jpg").exists());
        assertTrue(new File(DialogUtils.savedFolder(activity, true), "clip.mp4").exists());

        fragment.images.get(2).selected = true;
        fragment.onSelectionChanged(fragment.images);
        activity.findViewById(R.id.deleteIV).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(new File(statuses, "old.jpg").exists());
        assertEquals(2, fragment.images.size());
    }

    @Test
    public void previewSharesDeletesAndPlaysVideo() {
        RecentStatusActivity activity = Robolectric.buildActivity(RecentStatusActivity.class).setup().get();
        StatusFragment fragment = grantAndList(activity);
        GridView grid = fragment.grid;
        grid.getAdapter().getView(1, null, grid).performClick();
        Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PreviewActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<PreviewActivity> preview = Robolectric.buildActivity(PreviewActivity.class, open).setup();
        PreviewActivity previewActivity = preview.get();
        assertEquals(1, previewActivity.viewPager.getCurrentItem());
        previewActivity.findViewById(R.id.shareIV).performClick();
        assertEquals(Intent.ACTION_SEND, shadowOf(previewActivity).getNextStartedActivity().getAction());

        for (int i = 0; i < previewActivity.viewPager.getChildCount(); i++) {
            View child = previewActivity.viewPager.getChildAt(i);
            if (child.findViewById(R.id.iconplayer).getVisibility() == View.VISIBLE) {
                child.findViewById(R.id.imageView).performClick();
            }
        }
        Intent player = shadowOf(previewActivity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(Uri.decode(DialogUtils.selectedPath).endsWith("clip.mp4"));
        Robolectric.buildActivity(VideoPlayerActivity.class, player).setup();

        previewActivity.findViewById(R.id.deleteIV).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(new File(statuses, "clip.mp4").exists());
        assertEquals(10, shadowOf(previewActivity).getResultCode());
    }

    RecentFilesFragment grantBusiness(RecentStatusActivity activity) {
        RecentFilesFragment fragment = (RecentFilesFragment) activity.pagerAdapter.fragments.get(1);
        assertEquals(View.VISIBLE, fragment.accessLayout.getVisibility());
        fragment.accessLayout.performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        Uri tree = Uri.parse("content://" + ExternalStorageProvider.AUTHORITY + "/tree/" + Uri.encode("primary:" + business.getPath().substring(Environment.getExternalStorageDirectory().getPath().length() + 1)));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(tree));
        idle();
        assertEquals(tree.toString(), utils.PrefsUtils.getTreeUri(activity));
        return fragment;
    }

    static void refresh(RecentFilesFragment fragment) throws Exception {
        java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(fragment.swipeLayout)).onRefresh();
        idle();
    }

    @Test
    public void businessTabGrantsListsAndRefreshesWithEverythingSelected() throws Exception {
        write(business, "shop.jpg", 1000);
        write(business, ".nomedia", 2000);
        RecentStatusActivity activity = Robolectric.buildActivity(RecentStatusActivity.class).setup().get();
        RecentFilesFragment fragment = grantBusiness(activity);
        assertEquals(1, fragment.files.size());

        fragment.selectAllBox.setChecked(true);
        assertTrue(fragment.files.get(0).selected);
        refresh(fragment);
        assertFalse(fragment.selectAllBox.isChecked());
        assertEquals(1, fragment.files.size());
    }

    @Test
    public void businessTabSavesAndDeletesEverySelectedFilePastAFailureAndAsksAgainWhenAccessIsLost() throws Exception {
        for (int i = 1; i <= 4; i++) {
            write(business, "s" + i + ".jpg", i * 1000);
        }
        RecentStatusActivity activity = Robolectric.buildActivity(RecentStatusActivity.class).setup().get();
        RecentFilesFragment fragment = grantBusiness(activity);
        assertEquals(4, fragment.files.size());
        new File(business, "s3.jpg").delete();

        fragment.selectAllBox.setChecked(true);
        fragment.getView().findViewById(R.id.downloadIV).performClick();
        idle();
        assertEquals(activity.getString(R.string.save_error), ShadowToast.getTextOfLatestToast());
        for (String name : new String[]{"s4.jpg", "s2.jpg", "s1.jpg"}) {
            assertTrue(name, new File(DialogUtils.savedFolder(activity, false), name).exists());
        }

        fragment.selectAllBox.setChecked(true);
        fragment.getView().findViewById(R.id.deleteIV).performClick();
        idle();
        assertEquals(0, business.listFiles().length);
        assertEquals(1, fragment.files.size());

        business.delete();
        refresh(fragment);
        assertEquals(View.VISIBLE, fragment.accessLayout.getVisibility());
    }

    @Test
    public void repostOnAnEmptyPreviewClosesIt() {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class,
                new Intent().putParcelableArrayListExtra("images", new java.util.ArrayList<models.FileItem>())).setup().get();
        preview.findViewById(R.id.repostIV).performClick();
        assertTrue(preview.isFinishing());
    }

    static void installLauncher(String pkg) {
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, filter);
    }

    @Test
    public void topBarPopupsOpenWhatsAppAndBusiness() {
        installLauncher("com.whatsapp");
        installLauncher("com.whatsapp.w4b");
        RecentStatusActivity activity = Robolectric.buildActivity(RecentStatusActivity.class).setup().get();
        activity.findViewById(R.id.open_app).performClick();
        assertTrue(activity.popupDialog.isShowing());
        activity.popupDialog.findViewById(R.id.btn_wapp).performClick();
        assertFalse(activity.popupDialog.isShowing());
        assertEquals("com.whatsapp", shadowOf(activity).getNextStartedActivity().getComponent().getPackageName());
        activity.findViewById(R.id.pro_ic).performClick();
        assertEquals(com.example.myapplication.activities.InAppPurchase.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.open_app).performClick();
        assertTrue(main.popupDialog.isShowing());
        main.popupDialog.findViewById(R.id.btn_wapp_bus).performClick();
        assertFalse(main.popupDialog.isShowing());
        assertEquals("com.whatsapp.w4b", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void emptyStatusesFolderShowsEmptyState() {
        for (File file : statuses.listFiles()) {
            file.delete();
        }
        RecentStatusActivity activity = Robolectric.buildActivity(RecentStatusActivity.class).setup().get();
        StatusFragment fragment = grantAndList(activity);
        assertEquals(0, fragment.images.size());
        assertEquals(View.VISIBLE, fragment.emptyLayout.getVisibility());
    }
}
