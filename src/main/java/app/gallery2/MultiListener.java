/*
 * Implements several callback interfaces around one untyped target, and each callback casts target
 * to what it needs: a View in onCommitContent, a Map in apply, a MediaFragment in onRefresh, a
 * j7.j_2 in d and a g9.b_2 in f. So only the callbacks matching the constructor argument's type
 * can run; the others throw ClassCastException.
 */
package app.gallery2;

import kotlin.jvm.internal.Intrinsics;

import android.content.ClipData;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callbacks.FileTask;
import app.ui.BackgroundTask;
import com.example.myapplication.MainActivity;
import com.example.myapplication.MyApplication;
import app.ui.binding.MediaFragmentBinding;

import java.io.File;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import k9.s0_2;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentActivity;

public final class MultiListener implements SwipeRefreshLayout.OnRefreshListener, h5.r_2.a_2, i9.a_2, InputConnectionCompat.OnCommitContentListener, j7.a_2 {
    public final Object target;

    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int flags, Bundle opts) {
        View view = (View) target;

        // Bit 1 of flags asks for temporary read access to the content URI; on API 25 and later
        // that access is requested first, and a failed request rejects the commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && (flags & 1) != 0) {
            try {
                inputContentInfoCompat.requestPermission();
            } catch (Exception ex) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", ex);
                return false;
            }

            InputContentInfo inputContentInfo = (InputContentInfo) inputContentInfoCompat.unwrap();
            // Copies opts rather than editing it, leaving the caller's Bundle unchanged; null
            // starts an empty one.
            Bundle bundle = opts == null ? new Bundle() : new Bundle(opts);
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
            opts = bundle;
        }

        InputContentInfoCompat contentInfo = inputContentInfoCompat;
        ClipData clip = new ClipData(contentInfo.getDescription(),
                new ClipData.Item(contentInfo.getContentUri()));

        ContentInfoCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD.
            builder = new ContentInfoCompat.Builder(clip, 2);
        } else {
            builder = new ContentInfoCompat.Builder(clip, 2);
        }
        builder.setLinkUri(contentInfo.getLinkUri());
        builder.setExtras(opts);

        ContentInfoCompat payload = builder.build();

        // performReceiveContent returns the part the view did not consume, so the commit counts as
        // handled only when nothing is left.
        return ViewCompat.performReceiveContent(view, payload) == null;
    }

    @Override
    public Object apply(Object obj) {
        Map map;
        map = (Map) target;
        Cursor cursor = (Cursor) obj;
        x4.b_2 encoding = h5.r_2.u;

        // Groups rows by the long in column 0, creating a key's set on its first row and adding a
        // pair from columns 1 and 2 for each row; keys 7, 7, 9 give two map entries. The cursor is
        // not closed here.
        while (cursor.moveToNext()) {
            long key = cursor.getLong(0);

            Set hs = (Set) map.get(key);

            if (hs == null) {
                hs = new HashSet();

                map.put(key, hs);
            }

            hs.add(new h5.r_2.b_2(cursor.getString(1), cursor.getString(2)));
        }

        return null;
    }

    @Override
    public void onRefresh() {
        MediaFragment mediaFragment = (MediaFragment) target;
        long currentTime = System.currentTimeMillis();
        String str = "435345";
        // Math.abs makes the window symmetric, so a stored time up to 10000 ms either side of now
        // counts as recent. With lastRefreshTime 1000 and now 8000 the gap is 7000, so no tasks
        // start, yet the list is still repopulated below.
        if (Math.abs(MyApplication.lastRefreshTime - currentTime) < 10000) {
            Log.e(str, "onTabSelected: //server timestamp is within 5 minutes of current system time");
        } else {
            Log.e(str, "onTabSelected:  //server is not within 5 minutes of current system time");
            MyApplication.lastRefreshTime = System.currentTimeMillis();

            FragmentActivity activity = mediaFragment.requireActivity();
            String recoverType = MainActivity.recoverMode;

            // Each task gets its own new single-thread executor, so they run in parallel and
            // populate below does not wait for them.
            java.util.concurrent.Executor result = Executors.newSingleThreadExecutor();
            result.execute(new FileTask(activity, 2, null));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                FragmentActivity activity1 = mediaFragment.requireActivity();
                File forBusiness = MainActivity.getMediaDirectory(activity1);
                java.util.concurrent.Executor resultFile = Executors.newSingleThreadExecutor();
                resultFile.execute(new FileTask(activity1, 1, forBusiness));

                FragmentActivity activity2 = mediaFragment.requireActivity();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    File forNormal = MainActivity.getMediaDirectory(activity2);
                    java.util.concurrent.Executor executor1 = Executors.newSingleThreadExecutor();
                    executor1.execute(new BackgroundTask(activity2, 0, forNormal));
                }
            }
        }
        mediaFragment.populate();
        MediaFragmentBinding mediaBinding = mediaFragment.binding;
        if (mediaBinding != null) {
            SwipeRefreshLayout swipeRefreshLayout = mediaBinding.swipeRefresh;
            swipeRefreshLayout.setRefreshing(false);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Object d(j7.i_2 task) {
        j7.j_2 completionSource = (j7.j_2) target;
        ExecutorService executorService = s0_2.a;

        // When task.m() is true the value of task.i() goes to b; otherwise a non-null task.h()
        // goes to a, and if neither holds nothing is passed.
        if (task.m()) {
            completionSource.b(task.i());
        } else if (task.h() != null) {
            completionSource.a(task.h());
        }
        return null;
    }

    @Override
    public void f(Bundle savedInstanceState) {
        g9.b_2 instance = (g9.b_2) target;
        instance.a.f(savedInstanceState);
    }

    public MultiListener(Object target) {
        this.target = target;
    }
}
