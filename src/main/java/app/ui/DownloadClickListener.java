/*
 * Click handler whose kind selects one of five actions on the stored target: launching the
 * messaging app, delegating to a chat screen's action button, going back, sharing the current
 * quote as plain text to com.whatsapp, and asking for folder access to the business app's
 * statuses. The last builds a document-tree picker intent pointed at the statuses folder and
 * starts it from the fragment for a result, which comes back under openTreeRequestCode.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.example.myapplication.MainActivity;
import com.example.myapplication.activities.ActivityCompleteChat;
import com.example.myapplication.activities.WhatsAppMessengerActivity;
import com.example.myapplication.card_caption.ActivityCardCaption;

import java.io.File;

import app.gallery2.RecentFilesFragment;

public final class DownloadClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DownloadClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                final MainActivity mainActivity = (MainActivity) this.target;
                try {
                    // Any exception while starting, such as when the app is not installed, shows a
                    // toast; the popup is dismissed either way.
                    mainActivity.startActivity(mainActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Toast.makeText(mainActivity, "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
                mainActivity.popupDialog.dismiss();
                return;
            case 1:
                final ActivityCompleteChat completeChat = (ActivityCompleteChat) this.target;
                completeChat.onActionButtonClick();
                return;
            case 2:
                final WhatsAppMessengerActivity messengerActivity = (WhatsAppMessengerActivity) this.target;
                messengerActivity.onBackPressed();
                return;
            case 3:
                final ActivityCardCaption cardCaption = (ActivityCardCaption) this.target;
                final Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.setPackage("com.whatsapp");
                // The quote on the current ViewPager page is the one sent; quotes holds one map
                // per page, with the text under quoteText.
                intent.putExtra("android.intent.extra.TEXT",
                        cardCaption.quotes.get(((ViewPager) cardCaption.binding.viewPager).getCurrentItem()).get("quoteText"));
                try {
                    cardCaption.startActivity(intent);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(cardCaption, "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                final RecentFilesFragment fragment = (RecentFilesFragment) this.target;
                PackageManager packageManager = fragment.getActivity().getPackageManager();
                int installed = 0;
                // getPackageInfo throws NameNotFoundException when the package is absent, which
                // leaves installed at 0 and leads to the toast below.
                try {
                    packageManager.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    installed = 1;
                } catch (PackageManager.NameNotFoundException ex) {
                }
                if (installed != 0) {
                    // Let the user grant access to the WhatsApp Business statuses folder
                    StorageManager storageManager = (StorageManager) fragment.getActivity().getSystemService(Context.STORAGE_SERVICE);
                    String separator = File.separator;
                    String statusesPath;
                    // The newer Android/media location is used when its .Statuses directory
                    // exists, otherwise the older top-level one; slashes are already encoded as
                    // %2F so the path can be appended to a document URI.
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
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        treeIntent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        initialUri = ((Uri) treeIntent.getParcelableExtra("android.provider.extra.INITIAL_URI"))
                                .toString().replace("/root/", "/document/") + "%3A" + statusesPath;
                    } else {
                        treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        initialUri = "content://com.android.externalstorage.documents/document/primary%3A".concat(statusesPath);
                    }
                    treeIntent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
                    // Persistable permission lets access to the chosen folder be kept.
                    treeIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    treeIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    treeIntent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    treeIntent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    fragment.startActivityForResult(treeIntent, fragment.openTreeRequestCode);
                } else {
                    Toast.makeText(fragment.getActivity(), "Please Install WhatsApp Business For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
