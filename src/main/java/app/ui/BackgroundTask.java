package app.ui;

import app.documents.DocumentFileItem;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportRuntime;

import android.app.Activity;
import android.database.SQLException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import com.example.myapplication.MainActivity;
import com.example.myapplication.MyApplication;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

import app.threading.ThreadSettings;

import app.crashreports.FileInfoHelper;

import app.logutils.LogUtils;

import app.reporting.TransportSender;

/**
 * kind selects the job. target and argument must have the types that its case casts to.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        Object obj2 = this.argument;
        switch (i) {
            case 0:
                Activity activity = (Activity) obj;
                File outputDir = (File) obj2;
                String TAG = MainActivity.TAG;
                File[] files = new File(activity.getFilesDir(), MyApplication.FILES_DIR).listFiles();
                String string = activity.getSharedPreferences("prefs", 0).getString("Path", "");
                // Nothing happens until a folder URI has been saved under "Path".
                if (!string.isEmpty()) {
                    DocumentFileItem.persistUri(activity, Uri.parse(string));
                    long currentTimeMillis = System.currentTimeMillis();
                    if (files != null) {
                        // Videos missing from the WhatsApp video folders are copied to outputDir; the others are deleted once past the time limit
                        for (File item : files) {
                            if (item.getName().endsWith(".mp4") || item.getName().endsWith(".avi") || item.getName().endsWith(".mkv")) {
                                String name;
                                // A leading "b" is dropped before the WhatsApp folders are
                                // checked, so "bVID.mp4" is looked up as "VID.mp4".
                                if (item.getName().startsWith("b")) {
                                    name = item.getName().substring(1);
                                } else {
                                    name = item.getName();
                                }
                                File file2 = new File("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video", name);
                                File file3 = new File("/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video", name);
                                if (!file2.exists() && !file3.exists()) {
                                    outputDir.mkdirs();
                                    if (item.exists()) {
                                        // The copy keeps the original name, prefix included.
                                        File destFile = new File(outputDir, item.getName());
                                        try (InputStream inputStream = activity.getContentResolver().openInputStream(Uri.fromFile(item));
                                             FileOutputStream fileOutputStream = new FileOutputStream(destFile)) {
                                            destFile.createNewFile();
                                            byte[] bArr = new byte[1024];
                                            while (true) {
                                                int read = inputStream.read(bArr);
                                                if (read == -1) {
                                                    break;
                                                }
                                                fileOutputStream.write(bArr, 0, read);
                                            }
                                            Log.i("--12121212", "Added in media folder " + item.getName());
                                            // The source is deleted only after the whole copy
                                            // succeeds. Any exception leaves it in place.
                                            item.delete();
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                } else if (currentTimeMillis - item.lastModified() > Long.parseLong(activity.getString(R.string.delForEveryoneLimit))) {
                                    item.delete();
                                }
                            }
                        }
                    }
                }
                return;
            case 1:
                ThreadSettings this$0 = (ThreadSettings) obj;
                Runnable task = (Runnable) obj2;
                // Priority and StrictMode policy apply per thread, so both are set on this thread
                // before the task runs. With no policy, the current one stays.
                android.os.Process.setThreadPriority(this$0.priority);
                StrictMode.ThreadPolicy threadPolicy = this$0.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            default:
                TransportSender this$02 = (TransportSender) obj;
                CountDownLatch latch = (CountDownLatch) obj2;
                this$02.getClass();
                try {
                    Transport<FileInfoHelper> transport = this$02.transport;
                    Priority priority = Priority.HIGHEST;
                    if (transport instanceof TransportImpl) {
                        TransportImpl transportImpl = (TransportImpl) transport;
                        // Derives a context at HIGHEST priority from the transport's own before
                        // handing it to the runtime.
                        TransportContext newContext = transportImpl.a.e(priority);
                        TransportRuntime.getInstance().d.a(newContext, 1);
                    } else {
                        String tag = LogUtils.tag("ForcedSender");
                        // Level 5 is WARN.
                        if (Log.isLoggable(tag, 5)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException ignored) {
                }
                // Reached after a swallowed SQLException too, so a thread waiting on the latch is
                // still released.
                latch.countDown();
                return;
        }
    }
}
