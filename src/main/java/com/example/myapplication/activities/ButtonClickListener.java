/*
 * Handles taps on the preview screen's toolbar: back, share, share to one fixed app, save and
 * delete. Each action works on the item at the pager's current page in the list. It reads that
 * list and pager directly from the PreviewActivity it holds. Delete goes through a confirmation
 * dialog whose positive button passes this listener to ConfirmDeleteListener, which deletes the
 * item and calls back into the activity. The two share helpers build an ACTION_SEND intent whose
 * stream is either a content URI used as is or a FileProvider URI made from a plain path.
 */
package com.example.myapplication.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R;

import java.io.File;

import app.ads.AdUtils;

import utils.DialogUtils;

public final class ButtonClickListener implements View.OnClickListener {

    /**
     * The preview screen whose list, pager and lifecycle every case reads and drives; set once in
     * the constructor.
     */
    public final PreviewActivity activity;

    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id, so one instance can serve every toolbar button; an id
        // not listed returns without closing the screen.
        switch (view.getId()) {
            case R.id.backIV:
                activity.onBackPressed();
                return;

            // Share, repost, save and delete act only on a non-empty list. With an empty list they
            // break out of the switch and the preview closes.
            case R.id.shareIV:
                if (activity.images.size() > 0) {
                    // The pager's current page is the index into the list, and the same path also
                    // picks the MIME type through the video check.
                    shareFile(activity,activity.images.get(activity.viewPager.getCurrentItem()).path,
                            DialogUtils.isVideo(activity,activity.images.get(activity.viewPager.getCurrentItem()).path));
                    return;
                }
                break;
            case R.id.repostIV:
                if (activity.images.size() > 0) {
                    shareWhatsApp(activity, activity.images.get(activity.viewPager.getCurrentItem()).path,
                            DialogUtils.isVideo(activity,activity.images.get(activity.viewPager.getCurrentItem()).path));
                    return;
                }
                break;
            case R.id.downloadIV:
                if (activity.images.size() > 0) {
                    try {
                        // The ad call and the save share one try block, so an exception from
                        // either one skips the success toast and shows the failure toast instead.
                        AdUtils.AdHelper.showAdOrStart(activity, null);
                        DialogUtils.saveFile(activity, activity.images.get(activity.viewPager.getCurrentItem()).path);
                        Toast.makeText(activity, activity.getResources().getString(R.string.saved_success), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        Toast.makeText(activity, "Sorry we can't move file.try with other file.", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                break;
            case R.id.deleteIV:
                if (activity.images.size() > 0) {
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setTitle(R.string.confirm);
                    dialog.setMessage(R.string.del_status);
                    // The positive button gets this listener so the delete handler can reach the
                    // activity and its current page.
                    dialog.setPositiveButton(activity.getResources().getString(R.string.yes), new ConfirmDeleteListener(this));
                    dialog.setNegativeButton(activity.getResources().getString(R.string.no), new CancelDeleteListener());
                    dialog.create().show();
                    return;
                }
                break;

            default:
                return;

        }
        // Nothing left to show: close the preview
        activity.finish();
    }

    /**
     * Sends the item to a single app by setting its package on the intent; if that app is not
     * installed, startActivity throws and a short toast is shown instead.
     */
    private void shareWhatsApp(Activity context, String path, boolean video) {
        Uri uri = null;
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.setType(video ? "video/*" : "image/*");
        // A path that starts with content is treated as a content URI and used as is; anything
        // else is a file path wrapped by FileProvider under the authority package name plus
        // .provider, which has to match the provider declared for this app.
        if (path.startsWith("content")) {
            uri = Uri.parse(path);
        } else {
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));
        }
        i.putExtra(Intent.EXTRA_STREAM, uri);
        i.setPackage("com.whatsapp");
        // Grants the receiving app read access to the URI, which it needs to open a FileProvider
        // URI.
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "WhatsApp not found!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds the same intent as the helper above but without a target package, so any app that
     * handles ACTION_SEND for the type can receive it.
     */
    private void shareFile(Context context, String path, boolean video) {
        Uri uri = null;
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.setType(video ? "video/*" : "image/*");
        if (path.startsWith("content")) {
            uri = Uri.parse(path);
        } else {
            uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", new File(path));
        }
        i.putExtra(Intent.EXTRA_STREAM, uri);
        context.startActivity(i);
    }


    public ButtonClickListener(PreviewActivity activity) {
        this.activity = activity;
    }
}
