/*
 * Click handler holding an integer action code and an untyped target; each branch casts the target
 * to the one class that branch expects, so code and target must be paired at construction. The
 * branches build emoji-art text from per-character asset templates, share a media file through a
 * chooser, launch an installed app by package name, clear a chat-list selection, and ask the user
 * to pick the status folder through the storage access framework. Beyond the two final fields no
 * state is kept between clicks; everything else is read from the target at click time.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import app.gallery2.ChatFragment;
import app.gallery2.StatusFragment;

import com.example.myapplication.activities.ActivityFontToEmoji;
import com.example.myapplication.activities.MediaActivity;
import com.example.myapplication.activities.RecentStatusActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;

public final class ClickHandler2 implements View.OnClickListener {
    public final int action;
    public final Object target;

    public ClickHandler2(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                ActivityFontToEmoji fontToEmoji = (ActivityFontToEmoji) target;
                ActivityFontToEmoji instance = fontToEmoji;
                // The keyboard is hidden only when the input method reports it is accepting text,
                // and this happens before the output is rebuilt.
                InputMethodManager systemService = (InputMethodManager) instance.getSystemService("input_method");
                if (systemService.isAcceptingText()) {
                    systemService.hideSoftInputFromWindow(instance.getCurrentFocus().getWindowToken(), 0);
                }
                // Both the source text and the replacement text must be non-empty; otherwise the
                // click does nothing beyond hiding the keyboard.
                if (!TextUtils.isEmpty(((AppCompatEditText) fontToEmoji.binding.inputText).getText().toString()) && !TextUtils.isEmpty(((AppCompatEditText) instance.binding.replacementText).getText().toString())) {
                    char[] charArray = ((AppCompatEditText) fontToEmoji.binding.inputText).getText().toString().toCharArray();
                    ((AppCompatEditText) fontToEmoji.binding.outputText).setText(".\n");
                    // Each character is rendered on its own: its template is read from assets,
                    // every '*' in it is replaced by the replacement text, and the result plus a
                    // blank line is appended to the output, which was first reset to a single dot
                    // line.
                    for (char character : charArray) {
                        try {
                            InputStream letterStream;
                            byte[] buffer;

                            // A question mark maps to a dedicated asset instead of a file name
                            // built from the character.
                            if (character == '?') {
                                InputStream questionStream = instance.getBaseContext().getAssets().open("ques.txt");
                                buffer = new byte[questionStream.available()];
                                questionStream.read(buffer);
                                questionStream.close();
                                AppCompatEditText outputText = (AppCompatEditText) instance.binding.outputText;
                                // Matcher.quoteReplacement keeps any '$' or '\' in the user's
                                // replacement text literal; without it replaceAll would read them
                                // as group references or escapes and could throw.
                                outputText.append(new StringBuilder().append(new String(buffer).replaceAll("[*]", Matcher.quoteReplacement(((AppCompatEditText) instance.binding.replacementText).getText().toString()))).append("\n\n").toString());
                            } else if (character == (char) (character & 0x5f) || Character.isDigit(character)) {
                                // Upper-case letters, digits and other characters unchanged by the ASCII case mask
                                letterStream = instance.getBaseContext().getAssets().open(character + ".txt");
                                buffer = new byte[letterStream.available()];
                                letterStream.read(buffer);
                                letterStream.close();
                                AppCompatEditText outputText = (AppCompatEditText) instance.binding.outputText;
                                outputText.append(new StringBuilder().append(new String(buffer).replaceAll("[*]", Matcher.quoteReplacement(((AppCompatEditText) instance.binding.replacementText).getText().toString()))).append("\n\n").toString());
                            } else {
                                // Worked example for the mask test above: 'a' is 0x61, and 0x61 &
                                // 0x5f is 0x41 ('A'), which differs, so 'a' lands here and opens
                                // "lowa.txt"; 'A' stays 0x41 and opens "A.txt"; '5' changes under
                                // the mask but passes isDigit and opens "5.txt".
                                letterStream = instance.getBaseContext().getAssets().open("low" + character + ".txt");
                                buffer = new byte[letterStream.available()];
                                letterStream.read(buffer);
                                letterStream.close();
                                AppCompatEditText outputText = (AppCompatEditText) instance.binding.outputText;
                                outputText.append(new StringBuilder().append(new String(buffer).replaceAll("[*]", Matcher.quoteReplacement(((AppCompatEditText) instance.binding.replacementText).getText().toString()))).append("\n\n").toString());
                            }
                        } catch (IOException e) {
                            // A missing or unreadable asset for one character is only logged; the
                            // loop goes on with the next character, which leaves that character
                            // absent from the output.
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 1: {
                MediaActivity mediaActivity = (MediaActivity) target;
                try {
                    String mediaPath = mediaActivity.mediaUri;
                    Uri shareUri = null;
                    // From Android 11 (API 30) on, mediaUri is treated as a URI string; on older
                    // versions it is a filesystem path that is wrapped by a FileProvider under the
                    // authority packageName + ".provider" so it can be shared as a content URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        shareUri = Uri.parse(mediaPath);
                    } else {
                        shareUri = FileProvider.getUriForFile(mediaActivity, mediaActivity.getApplicationContext().getPackageName() + ".provider", new File(mediaPath));
                    }
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    shareIntent.putExtra("android.intent.extra.STREAM", shareUri);
                    if (mediaPath.endsWith(".jpg") || mediaPath.endsWith(".jpeg") || mediaPath.endsWith(".png")) {
                        shareIntent.setType("image/jpg");
                    } else {
                        shareIntent.setType("video/*");
                    }
                    // The read grant lets the receiving app open the content URI it is handed.
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    mediaActivity.startActivity(Intent.createChooser(shareIntent, "Share via"));
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("errorShareMM" + e.getMessage());
                }
                return;
            }
            case 2: {
                RecentStatusActivity recentStatusActivity = (RecentStatusActivity) target;
                try {
                    // Any exception during the launch lands in the catch and shows the install
                    // toast; the popup dialog is dismissed afterwards in both cases.
                    recentStatusActivity.startActivity(recentStatusActivity.getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(recentStatusActivity, "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
                recentStatusActivity.popupDialog.dismiss();
                return;
            }
            case 3: {
                ChatFragment chatFragment = (ChatFragment) target;
                chatFragment.clearSelection();
                return;
            }
            default: {
                StatusFragment statusFragment = (StatusFragment) target;
                PackageManager packageManager = statusFragment.getActivity().getPackageManager();
                // Installation is detected by whether getPackageInfo throws NameNotFoundException;
                // the flag is set only if the call returns normally.
                boolean whatsAppInstalled = false;
                try {
                    packageManager.getPackageInfo("com.whatsapp", 1);
                    whatsAppInstalled = true;
                } catch (PackageManager.NameNotFoundException ignored) {
                }
                if (whatsAppInstalled) {
                    final StorageManager storageManager = (StorageManager) statusFragment.getActivity().getSystemService(Context.STORAGE_SERVICE);
                    // Absolute path of the status folder under the scoped media directory, built
                    // only to test which of two folder layouts exists on disk.
                    String statusesPath = new StringBuilder().append(Environment.getExternalStorageDirectory()).append(File.separator).append("Android/media/com.whatsapp/WhatsApp").append(File.separator).append("Media").append(File.separator).append(".Statuses").toString();
                    // If the newer media-directory layout exists it becomes the start folder,
                    // otherwise the older top-level path is used; both are percent-encoded with
                    // %2F for '/' so they can be appended to a document URI.
                    String relativePath = !new File(statusesPath).isDirectory() ? "WhatsApp%2FMedia%2F.Statuses" : "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";

                    Intent intentOpenTree;
                    String initialUri;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        intentOpenTree = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                        // The volume's own intent carries an initial root URI; replacing "/root/"
                        // with "/document/" and appending %3A (':') plus the relative path turns
                        // it into a document URI, so a root URI ending in /root/primary becomes
                        // one ending in /document/primary%3A followed by the relative path.
                        String rootUri = ((Uri) intentOpenTree.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
                        initialUri = rootUri.replace("/root/", "/document/") + "%3A" + relativePath;
                    } else {
                        intentOpenTree = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        // Before Android 10 the primary-volume document URI is built directly from
                        // a fixed prefix.
                        initialUri = "content://com.android.externalstorage.documents/document/primary%3A" + relativePath;
                    }
                    intentOpenTree.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(initialUri));
                    // Together these let the grant be persisted and cover everything under the
                    // chosen tree.
                    intentOpenTree.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intentOpenTree.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intentOpenTree.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                    intentOpenTree.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                    // The chosen tree comes back through the fragment's onActivityResult, tagged
                    // with the fragment's requestCode.
                    statusFragment.startActivityForResult(intentOpenTree, statusFragment.requestCode);
                } else {
                    Toast.makeText(statusFragment.getActivity(), "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
