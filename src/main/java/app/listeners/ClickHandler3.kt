/*
 * Routes clicks by an integer kind for four screens: closing the text repeater, opening a web page
 * from the purchase screen, toggling the media viewer's bars, and switching the media list to
 * images. The target passed in must match the kind or the cast in onClick throws.
 */
package app.listeners

import androidx.core.content.ContextCompat

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import app.gallery2.MediaFragment
import app.ui.getPreference
import com.example.myapplication.activities.ActivityTextRepeater
import com.example.myapplication.activities.InAppPurchase
import com.example.myapplication.activities.MediaItemActivity
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R

class ClickHandler3(val kind: Int, val target: Any) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> onClickImpl(v, target as ActivityTextRepeater)
            1 -> onClickImpl(v, target as InAppPurchase)
            2 -> onClickImpl(v, target as MediaItemActivity)
            else -> onClickImpl(v, target as MediaFragment)
        }
    }

    fun onClickImpl(v: View?, activity: ActivityTextRepeater) {
        activity.onBackPressed()
    }

    fun onClickImpl(view: View?, activity: InAppPurchase) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("https://studio.example/thank-you.html")
        activity.startActivity(intent)
    }

    fun onClickImpl(v: View?, activity: MediaItemActivity) {
        // The action bar's visibility alone decides whether this tap hides or shows; hiding always
        // clears all three views.
        if (activity.binding.actionBar.visibility == View.VISIBLE) {
            activity.binding.fab.visibility = View.GONE
            activity.binding.actionBar.visibility = View.GONE
            activity.binding.selectionBar.visibility = View.GONE
        } else {
            // Two preferences pick which bars return: isStatus false shows fab and action bar,
            // isStatus true with mediaContentType saved shows only the fab, otherwise (for example
            // images) only the action bar; the selection bar shows in every case.
            if (!(getPreference(activity, "isStatus", false) as Boolean)) {
                activity.binding.fab.visibility = View.VISIBLE
                activity.binding.actionBar.visibility = View.VISIBLE
            } else if (getPreference(activity, "mediaContentType", "images") == "saved") {
                activity.binding.fab.visibility = View.VISIBLE
            } else {
                activity.binding.actionBar.visibility = View.VISIBLE
            }
            activity.binding.selectionBar.visibility = View.VISIBLE
        }
    }

    fun onClickImpl(v: View?, fragment: MediaFragment) {
        val context = fragment.requireContext()
        // The other two tabs get a white background and the images tab loses its background,
        // marking it active; mediaType is set before populate so the reload reads images.
        val drawable = ColorDrawable(ContextCompat.getColor(context, R.color.white))
        fragment.binding.firstTab.background = drawable
        fragment.binding.lastTab.background = drawable
        fragment.binding.imagesTab.background = null
        fragment.mediaType = "images"
        fragment.populate()
    }

}
