/*
 * Routes clicks by an integer kind: asking for storage access on the permissions screen, opening
 * the purchase screen, or confirming deletion of status items. onClick casts target according to
 * kind, so the pair given to the constructor must match or the cast throws ClassCastException. On
 * Android 11 and later access goes through the system folder picker, whose result returns to the
 * activity under REQUEST_CODE; older versions use the activity's permission launcher for read and
 * write storage.
 */
package app.listeners

import android.Manifest
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.view.View
import app.gallery2.ConfirmDeleteListener
import app.gallery2.StatusFragment
import com.example.myapplication.MyApplication
import com.example.myapplication.activities.CombinedPermissionsActivity
import com.example.myapplication.activities.InAppPurchase
import com.example.myapplication.activities.MyStatusActivity
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R

class ActionClickHandler(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> requestStoragePermission(target as CombinedPermissionsActivity)
            1 -> openPurchaseScreen(target as MyStatusActivity)
            else -> handleActionClick(v, target as StatusFragment)
        }
    }

    fun requestStoragePermission(activity: CombinedPermissionsActivity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val storageManager = activity.getSystemService(Context.STORAGE_SERVICE) as StorageManager
            val intent = storageManager.primaryStorageVolume.createOpenDocumentTreeIntent()
            val initialUri: Uri? = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI)
            // The picker's starting URI is turned from a root URI into a document URI with the
            // percent-encoded path Android/media appended, so for example .../root/primary becomes
            // .../document/primary%3AAndroid%2Fmedia and the picker opens in that folder.
            val mediaUri = Uri.parse(initialUri.toString().replace("/root/", "/document/") + "%3AAndroid%2Fmedia")
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, mediaUri)
            activity.startActivityForResult(intent, CombinedPermissionsActivity.REQUEST_CODE)
        } else {
            activity.permissionRequester.launch(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ))
        }

        // The analytics event is logged as soon as the request starts, on both branches, not when
        // access is granted.
        val b = Bundle()
        b.putString("PermissionStorage", "PermissionStorage")
        MyApplication.analytics.logEvent(b, "PermissionStorage")
    }

    fun openPurchaseScreen(activity: MyStatusActivity) {
        activity.startActivity(Intent(activity, InAppPurchase::class.java))
    }

    fun handleActionClick(view: View?, target: StatusFragment) {
        // With no images the click does nothing; otherwise the button labelled yes runs
        // ConfirmDeleteListener and the one labelled no runs CancelDialogListener.
        if (target.images.isNotEmpty()) {
            val builder = AlertDialog.Builder(target.getContext())
            builder.setMessage(target.requireContext().getString(R.string.delete_alert))
                .setCancelable(true)
                .setNegativeButton(target.requireContext().getString(R.string.yes), ConfirmDeleteListener(target))
                .setPositiveButton(target.requireContext().getString(R.string.no), CancelDialogListener())
                .create()
                .show()
        }
    }

}
