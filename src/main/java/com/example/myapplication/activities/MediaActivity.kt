/*
 * Shows a pager of media items from MediaFragment.imageList, opened at the position given in the
 * intent, with a banner ad and four floating buttons. onCreate looks up each view of the inflated
 * layout by id and stops through missingView if one is absent, then builds the binding from them.
 * The mediaPath extra is kept in mediaUri, which both copy methods read. copyUriToFile reads
 * through the content resolver, and copyUriPathToFile reads a plain file path. Both write on the
 * caller's dispatcher, then switch to Main to start a media scan and show a toast.
 */
package com.example.myapplication.activities

import adsdk.BannerView

import androidx.appcompat.app.AppCompatActivity

import android.content.Intent
import android.content.SharedPreferences
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.VideoView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R

import app.ads.AdUtils
import app.gallery.MediaListAdapter
import app.gallery2.MediaFragment
import app.listeners.ActionClickListener2
import app.listeners.ClickHandler2
import app.listeners.DialogClickListener
import app.listeners.SwitchClickListener
import databinding.ActivityMediaBinding
import utils.ScanCompletedListener

import androidx.documentfile.provider.DocumentFile

import java.io.File
import java.io.FileOutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading it or prefs earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMediaBinding
    lateinit var prefs: SharedPreferences
    var pager: ViewPager2? = null
    /**
     * Stays null when MediaFragment.imageList is empty during onCreate, so the pager then has no
     * adapter.
     */
    var adapter: MediaListAdapter? = null
    /**
     * Set from the mediaPath extra in onCreate and parsed as a Uri by both copy methods, so
     * onCreate must run before either of them.
     */
    @JvmField
    var mediaUri: String = ""

    companion object {
        @JvmField
        var savedPath: String? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media)

        // Inflated with no parent so that its root can serve as both the binding root and the
        // content view.
        val inflate: View = layoutInflater.inflate(R.layout.activity_media, null, false)

        // Every view of the layout must be present before the binding is built
        val audio: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.audio)
            ?: this@MediaActivity.missingView(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.audio)
        val bannerConstraint: ConstraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.banner_constraint)
            ?: this@MediaActivity.missingView(
                inflate,
                R.id.banner_constraint
            )
        val fab: FloatingActionButton = ViewBindings.findChildViewById<FloatingActionButton>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.fab)
            ?: this@MediaActivity.missingView(inflate, R.id.fab)
        val fabDelete: FloatingActionButton = ViewBindings.findChildViewById<FloatingActionButton>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.fab_delete)
            ?: this@MediaActivity.missingView(
                inflate,
                R.id.fab_delete
            )
        val fabDownload: FloatingActionButton = ViewBindings.findChildViewById<FloatingActionButton>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.fab_download)
            ?: this@MediaActivity.missingView(
                inflate,
                R.id.fab_download
            )
        val fabShare: FloatingActionButton = ViewBindings.findChildViewById<FloatingActionButton>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.fab_share)
            ?: this@MediaActivity.missingView(
                inflate,
                R.id.fab_share
            )

        val image: ImageView = ViewBindings.findChildViewById<ImageView>(inflate, R.id.image)
            ?: this@MediaActivity.missingView(inflate, R.id.image)
        // The cast assumes the layout root is a ConstraintLayout; any other root throws
        // ClassCastException.
        val constraintLayout: ConstraintLayout = inflate as ConstraintLayout
        val toolbar: MaterialToolbar = ViewBindings.findChildViewById<MaterialToolbar>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.toolbar)
            ?: this@MediaActivity.missingView(
                inflate,
                R.id.toolbar
            )
        val video: VideoView = ViewBindings.findChildViewById<VideoView>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.video)
            ?: this@MediaActivity.missingView(inflate, R.id.video)
        val videoLL: LinearLayout = ViewBindings.findChildViewById<LinearLayout>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.video_l_l)
            ?: this@MediaActivity.missingView(
                inflate,
                R.id.video_l_l
            )
        val viewPagerMain: ViewPager2 = ViewBindings.findChildViewById<ViewPager2>(inflate, com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R.id.viewPagerMain)
            ?: this@MediaActivity.missingView(
                inflate,
                R.id.viewPagerMain
            )

        // The binding gets the root, banner container and four buttons in this order, and later
        // code reaches the buttons only through these fields.
        binding = ActivityMediaBinding(
            constraintLayout, bannerConstraint, fab, fabDelete,
            fabDownload, fabShare
        )

        // Makes the inflated tree the content, so the findViewById call below searches these same
        // views.
        setContentView(constraintLayout)

        // The banner view is put into its container before the ad load is requested for it.
        val createBannerAdContainer = BannerView(this)
        binding.bannerConstraint.addView(createBannerAdContainer)
        AdUtils.progressDialog
        AdUtils.AdHelper.loadBannerAd(this, createBannerAdContainer)

        // The key is spelled postion, so a sender must use that exact spelling; a missing extra
        // opens position 0.
        val intExtra = intent.getIntExtra("postion", 0)
        val booleanExtra = intent.getBooleanExtra("isStatus", false)
        mediaUri = intent.getStringExtra("mediaPath") ?: ""

        pager = findViewById<View>(R.id.viewPagerMain) as ViewPager2
        if (MediaFragment.imageList.isNotEmpty()) {
            adapter = MediaListAdapter(this, MediaFragment.imageList)
            pager!!.adapter = adapter
        }

        // Runs even when no adapter was set; false jumps straight to the item without a scroll
        // animation.
        pager?.setCurrentItem(intExtra, false)
        prefs = getSharedPreferences("prefs", MODE_PRIVATE)

        // Each button gets its own listener, built from an int and this activity.
        binding.fab.setOnClickListener(SwitchClickListener(1, this))
        binding.fabDownload.setOnClickListener(ActionClickListener2(2, this))
        binding.fabShare.setOnClickListener(ClickHandler2(1, this))
        binding.fabDelete.setOnClickListener(DialogClickListener(1, this))

    }


    /**
     * Returning Nothing lets the elvis branches above type-check as the view type. The message
     * carries the full resource name, such as package:id/fab.
     */
    private fun missingView(view: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 shows the success toast, whatever resultCode is.
        if (requestCode == 1) {
            File(mediaUri)
            Toast.makeText(this, getString(R.string.successfully_shared), Toast.LENGTH_SHORT)
                .show()
        }

    }

    // Copies the content behind mediaUri into the given directory under its display name
    suspend fun copyUriToFile(destinationDirectory: File) {
        val u = Uri.parse(mediaUri)
        val inputStream = contentResolver.openInputStream(u)
        // A null document or name throws at !! before any file is created.
        val name: String = DocumentFile.fromSingleUri(this, u)!!.name!!
        val newFile = File(destinationDirectory, name)
        // createNewFile does nothing for an existing file, and FileOutputStream then truncates it,
        // so a same-named file is overwritten.
        newFile.createNewFile()
        val outputStream = FileOutputStream(newFile)
        // Writing only the bytes read keeps a short final chunk: 2500 bytes go out as 1024, 1024
        // and 452.
        val data = ByteArray(1024)
        var read: Int
        // A null stream leaves the new file empty, but it is still scanned and reported as saved.
        if (inputStream != null) {
            while (inputStream.read(data).also { read = it } != -1) {
                outputStream.write(data, 0, read)
            }
            inputStream.close()
        }
        outputStream.close()

        // The scan and toast run on Main; the copy above runs on whatever dispatcher the caller
        // uses.
        withContext(Dispatchers.Main) {
            MediaScannerConnection.scanFile(this@MediaActivity, arrayOf(newFile.absolutePath), null, ScanCompletedListener())
            Toast.makeText(this@MediaActivity, getString(R.string.saved_to_gallery), Toast.LENGTH_SHORT).show()
        }
    }

    // Copies the file at the path of mediaUri into the given directory under the same name
    suspend fun copyUriPathToFile(destinationDirectory: File) {
        val f = File(Uri.parse(mediaUri).path!!)
        val newFile = File(destinationDirectory, f.name)
        // As in copyUriToFile, an existing file of the same name is truncated and overwritten.
        newFile.createNewFile()
        val outputStream = FileOutputStream(newFile)
        // readBytes loads the whole source into memory and writes it in a single call.
        outputStream.write(File(Uri.parse(mediaUri).path!!).readBytes())
        outputStream.flush()
        outputStream.close()
        // The media scan and toast run on Main after the stream is closed, so the scanner sees the
        // finished file.
        withContext(Dispatchers.Main) {
            MediaScannerConnection.scanFile(this@MediaActivity, arrayOf(newFile.absolutePath), null, ScanCompletedListener())
            Toast.makeText(this@MediaActivity, getString(R.string.saved_to_gallery), Toast.LENGTH_SHORT).show()
        }
    }
}
