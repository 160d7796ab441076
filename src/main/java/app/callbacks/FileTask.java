/*
 * Copies video files from one of two WhatsApp media folders into a private copies folder under the
 * app's files directory. It is a Runnable, so the caller picks the thread, and the loop does
 * blocking file reads and writes. Names already copied, or already in recoveredDir, are left
 * alone.
 */
package app.callbacks;

import android.app.Activity;
import android.os.Environment;
import android.util.Log;

import com.example.myapplication.MyApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Keeps a copy of every WhatsApp (kind 2) or WhatsApp Business (kind 1, names prefixed "b")
 * video under filesDir/FILES_DIR, so that BackgroundTask can recover the ones deleted later.
 * Files already recovered into recoveredDir are not copied again.
 */
public final class FileTask implements Runnable {
    public final Activity activity;
    public final int kind;
    public final File recoveredDir;

    public FileTask(Activity activity, int kind, File recoveredDir) {
        this.activity = activity;
        this.kind = kind;
        this.recoveredDir = recoveredDir;
    }

    @Override
    public void run() {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath();
        // Any kind other than 1 falls through to the WhatsApp folder, so kind 2 and every other
        // value read the same source.
        File source = kind == 1
                ? new File(root, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/WhatsApp Business Video")
                : new File(root, "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Video");
        // The prefix keeps two files of the same name apart: VID-1.mp4 from the Business folder is
        // stored as bVID-1.mp4, the other app's file as VID-1.mp4.
        String prefix = kind == 1 ? "b" : "";
        File copies = new File(activity.getFilesDir(), MyApplication.FILES_DIR);
        File[] videos = source.listFiles(File::isFile);
        // listFiles returns null when the source folder is missing or unreadable; that, or a
        // copies folder that cannot be created, ends the run with nothing copied.
        if (videos == null || (!copies.exists() && !copies.mkdirs())) {
            return;
        }
        for (File video : videos) {
            File copy = new File(copies, prefix + video.getName());
            // The check uses the prefixed name, so it matches a file that was recovered from these
            // copies.
            boolean recovered = recoveredDir != null && new File(recoveredDir, copy.getName()).exists();
            if (copy.exists() || recovered) {
                continue;
            }
            // A file that fails to copy is logged and the loop moves on to the next video.
            try (InputStream in = new FileInputStream(video); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (Exception e) {
                Log.w("FileTask", "could not keep " + video, e);
            }
        }
    }
}
