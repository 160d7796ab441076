package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.MainActivity;
import com.example.myapplication.activities.ActivityCompleteChat;
import com.example.myapplication.activities.WhatsAppMessengerActivity;
import com.example.myapplication.card_caption.ActivityCardCaption;

import java.io.File;

import app.gallery2.RecentFilesFragment;

import app.text.UrlUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DownloadClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                final MainActivity this$0 = (MainActivity) obj;
                final String TAG = MainActivity.TAG;
                this$0.getClass();
                try {
                    // getLaunchIntentForPackage returns null when WhatsApp is missing, and
                    // startActivity then throws. The broad catch turns either failure into a
                    // toast, and the dialog is dismissed in both cases.
                    this$0.startActivity(this$0.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(this$0, "Please Install WhatsApp For Download Status!!!!!", 0).show();
                }
                this$0.popupDialog.dismiss();
                return;
            case 1:
                final ActivityCompleteChat this$02 = (ActivityCompleteChat) obj;
                final boolean Enable = ActivityCompleteChat.ENABLED;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.onActionButtonClick();
                return;
            case 2:
                final ComponentActivity this$03 = (WhatsAppMessengerActivity) obj;
                final int messengerFlag = WhatsAppMessengerActivity.FLAG;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                this$03.onBackPressed();
                return;
            case 3:
                final ActivityCardCaption this$04 = (ActivityCardCaption) obj;
                final int captionFlag = ActivityCardCaption.FLAG;
                this$04.getClass();
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                intent.putExtra("android.intent.extra.TEXT",
                        this$04.quotes.get(((ViewPager) this$04.binding.viewPager).getCurrentItem()).get("quoteText"));
                try {
                    this$04.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(this$04, "Whatsapp have not been installed.", 0).show();
                }
                return;
            default:
                final RecentFilesFragment fragment = (RecentFilesFragment) obj;
                final int fragmentFlag = RecentFilesFragment.FLAG;
                PackageManager packageManager = fragment.getActivity().getPackageManager();
                int installed = 0;
                try {
                    // Throws NameNotFoundException when WhatsApp Business is absent, which leaves
                    // installed at 0.
                    packageManager.getPackageInfo("com.whatsapp.w4b", 1);
                    installed = 1;
                } catch (PackageManager.NameNotFoundException ex) {
                }
                if (installed != 0) {
                    // Let the user grant access to the WhatsApp Business statuses folder
                    StorageManager storageManager = (StorageManager) fragment.getActivity().getSystemService("storage");
                    String separator = File.separator;
                    String statusesPath;
                    // Prefers the statuses folder under Android/media when it exists, and falls
                    // back to the top-level folder otherwise. Slashes are written as %2F because
                    // the path becomes part of a document id.
                    if (new File(new StringBuilder()
                            .append(Environment.getExternalStorageDirectory()).append(separator)
                            .append("Android/media/com.whatsapp.w4b/WhatsApp Business").append(separator)
                            .append("Media").append(separator).append(".Statuses").toString()).isDirectory()) {
                        statusesPath = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp Business%2FMedia%2F.Statuses";
                    } else {
                        statusesPath = "WhatsApp Business%2FMedia%2F.Statuses";
                    }
                    Intent treeIntent;
                    String initialUri;
                    // From API 29 the picker intent comes from the primary volume. Its initial
                    // root URI is turned into a document URI, and "%3A", an encoded colon, joins
                    // the volume to the path.
                    if (Build.VERSION.SDK_INT >= 29) {
                        treeIntent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        initialUri = UrlUtils.concat(((Uri) treeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI"))
                                .toString().replace("/root/", "/document/"), "%3A", statusesPath);
                    } else {
                        // Older versions build the same document URI for the primary volume by
                        // hand.
                        treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        initialUri = "content://com.android.externalstorage.documents/document/primary%3A".concat(statusesPath);
                    }
                    treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
                    // Flags 2, 1, 128 and 64 grant write, read, prefix and persistable URI
                    // permission, so access to the chosen folder can be kept.
                    treeIntent.addFlags(2);
                    treeIntent.addFlags(1);
                    treeIntent.addFlags(128);
                    treeIntent.addFlags(64);
                    fragment.startActivityForResult(treeIntent, fragment.openTreeRequestCode);
                } else {
                    Toast.makeText(fragment.getActivity(), "Please Install WhatsApp Business For Download Status!!!!!", 0).show();
                }
                return;
        }
    }
}
