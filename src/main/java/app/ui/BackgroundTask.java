/*
 * One Runnable that carries out one of three jobs picked by kind, with target and argument cast to
 * the types that job expects. Kind 0 walks the app's video files and moves those no longer present
 * in either of two external media folders into an output directory, deleting the rest once they
 * are old enough. Kind 1 applies a thread priority and an optional StrictMode policy to the
 * running thread and then runs a wrapped task. Any other kind asks the datatransport uploader to
 * send at highest priority and then counts down a latch.
 */
package app.ui;

import app.documents.DocumentFileItem;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.TransportImpl;
import com.google.android.datatransport.runtime.TransportRuntime;

import android.app.Activity;
import android.content.Context;
import android.database.SQLException;
import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import com.example.myapplication.MyApplication;
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;

import app.threading.ThreadSettings;

import app.crashreports.CrashReport;

import app.logutils.LogUtils;

import app.reporting.TransportSender;

public final class BackgroundTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BackgroundTask(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Activity activity = (Activity) this.target;
                File outputDir = (File) this.argument;
                File[] files = new File(activity.getFilesDir(), MyApplication.FILES_DIR).listFiles();
                // Nothing is done unless a folder URI was saved under Path; persistUri is called
                // with it before the scan.
                String string = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE).getString("Path", "");
                if (!string.isEmpty()) {
                    DocumentFileItem.persistUri(activity, Uri.parse(string));
                    long currentTimeMillis = System.currentTimeMillis();
                    if (files != null) {
                        // Videos missing from the WhatsApp video folders are copied to outputDir; the others are deleted once past the time limit
                        for (File item : files) {
                            if (item.getName().endsWith(".mp4") || item.getName().endsWith(".avi") || item.getName().endsWith(".mkv")) {
                                String name;
                                // A leading b is dropped before the name is looked up in the media
                                // folders, so bclip.mp4 is checked as clip.mp4, while the copy
                                // keeps the full name.
                                if (item.getName().startsWith("b")) {
                                    name = item.getName().substring(1);
                                } else {
                                    name = item.getName();
                                }
                                File file2 = new File("/storage/emulated/0/Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video", name);
                                File file3 = new File("/storage/emulated/0/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video", name);
                                // When the file is missing from both folders it is copied to
                                // outputDir under its own name, and the source is deleted only
                                // after the copy loop completes; any exception leaves the source
                                // in place.
                                if (!file2.exists() && !file3.exists()) {
                                    outputDir.mkdirs();
                                    if (item.exists()) {
                                        File destFile = new File(outputDir, item.getName());
                                        try (InputStream inputStream = activity.getContentResolver().openInputStream(Uri.fromFile(item));
                                             FileOutputStream fileOutputStream = new FileOutputStream(destFile)) {
                                            destFile.createNewFile();
                                            // Copies in 1024-byte chunks until read returns -1.
                                            byte[] bArr = new byte[1024];
                                            while (true) {
                                                int read = inputStream.read(bArr);
                                                if (read == -1) {
                                                    break;
                                                }
                                                fileOutputStream.write(bArr, 0, read);
                                            }
                                            Log.i("--12121212", "Added in media folder " + item.getName());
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
                ThreadSettings threadSettings = (ThreadSettings) this.target;
                Runnable task = (Runnable) this.argument;
                // The priority and policy are set on whatever thread runs this, before the task,
                // so the task runs under them.
                android.os.Process.setThreadPriority(threadSettings.priority);
                StrictMode.ThreadPolicy threadPolicy = threadSettings.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                task.run();
                return;
            default:
                TransportSender sender = (TransportSender) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    Transport<CrashReport> transport = sender.transport;
                    Priority priority = Priority.HIGHEST;
                    // Only a TransportImpl exposes its context; that context is copied with
                    // HIGHEST priority and passed to the uploader's logAndUpdateState with 1. Any
                    // other transport is only logged.
                    if (transport instanceof TransportImpl) {
                        TransportImpl transportImpl = (TransportImpl) transport;
                        TransportContext newContext = transportImpl.getTransportContext().withPriority(priority);
                        TransportRuntime.getInstance().getUploader().logAndUpdateState(newContext, 1);
                    } else {
                        String tag = LogUtils.tag("ForcedSender");
                        if (Log.isLoggable(tag, Log.WARN)) {
                            Log.w(tag, String.format("Expected instance of `TransportImpl`, got `%s`.", transport));
                        }
                    }
                } catch (SQLException ignored) {
                }
                latch.countDown();
                return;
        }
    }
}
