/*
 * Gathers unrelated helpers behind one class that implements several callback interfaces. One
 * instance can act as a component factory, a GIF resource encoder, a JSON point parser, a flag
 * value supplier and a task continuation. Instances hold no fields, so every preset instance in
 * the companion behaves the same. The companion also holds state markers, a RecyclerView attribute
 * list and static utilities for hash scrambling, handling in-app message preview ids from push
 * payloads, probing broadcast receivers and copying collections into arrays.
 */
package app.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.util.Log

import com.google.android.gms.internal.measurement.ba_2
import com.google.android.gms.internal.measurement.z9_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import com.onesignal.j3_2
import com.whatsrecover.undelete.messages.restore.chats.photo.media.data.recovery.R

import components.ComponentCreator
import components.ComponentLookup

import encoding.EncodeMode
import encoding.EncodeOptions
import encoding.FileResourceEncoder

import parsing.JsonPoints
import parsing.JsonValueParser

import flags.FlagDefinitions
import flags.FlagValueSupplier

import messaging.MessagingGlobals

import tasks.PendingTask
import tasks.TaskContinuation

import markers.StateMarker

import resource.HeldResource

import gif.GifImageDrawable

import buffers.ByteBuffers

import jsonreader.TokenReader
import jsonreader.TokenReaderException

import tokens.TokenNames

import java.io.File
import java.io.IOException
import java.io.InterruptedIOException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class MiscHelpers() : ComponentCreator, FileResourceEncoder, JsonValueParser, FlagValueSupplier, TaskContinuation {

 constructor(ignored: Int) : this()

 override fun supply(): Any? {
  val definitions = FlagDefinitions.definitions
  return (z9_2.q.get() as ba_2).u()
 }

 /**
  * Ignores the task and always returns -1.
  */
 override fun then(task: PendingTask): Any? {
  val shared = MessagingGlobals.shared
  return -1
 }

 /**
  * The caller must pass a HeldResource that yields a GifImageDrawable; any other type throws
  * ClassCastException, which is not caught here.
  */
 override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
  val drawable = (data as HeldResource).get() as GifImageDrawable
  return try {
   // Writes the decoder's raw bytes through a read-only view, so the write cannot change the
   // decoder's buffer.
   ByteBuffers.writeToFile(drawable.gifState.frameLoader.decoder.getData().asReadOnlyBuffer(), file)
   true
  } catch (e: IOException) {
   if (Log.isLoggable("GifEncoder", Log.WARN)) {
    Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
   }
   // Only IOException becomes false; the warning is logged only when the GifEncoder tag allows
   // WARN.
   false
  }
 }

 // Token kinds 1 and 3 are read through JsonPoints, token kind 7 as two consecutive numbers
 @Throws(TokenReaderException::class)
 override fun parse(reader: TokenReader, scale: Float): Any {
  val token = reader.peekToken()
  val point: PointF
  if (token == 1 || token == 3) {
   point = JsonPoints.readPoint(reader, scale)
  } else {
   if (token != 7) {
    throw IllegalArgumentException("Cannot convert json to point. Next token is " + TokenNames.nameOf(token))
   }
   // Reads two numbers in a row and scales both, e.g. values 1.5 and 3 with scale 2 give
   // PointF(3.0, 6.0).
   point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
   // Skips any values after the first two so the reader ends up past the whole sequence.
   while (reader.hasNext()) {
    reader.skipValue()
   }
  }
  return point
 }

 override fun create(container: ComponentLookup): Any? {
  // Delegates straight to the registrar's component lambda with the given container.
  return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
 }

 override fun getEncodeMode(options: EncodeOptions): EncodeMode {
  // Always SOURCE, whatever the options say.
  return EncodeMode.SOURCE
 }

 @Throws(InterruptedIOException::class)
 open fun checkInterrupted() {
  // Thread.interrupted() clears the flag, so it is set again before throwing and later code can
  // still see the interrupt.
  if (Thread.interrupted()) {
   Thread.currentThread().interrupt()
   throw InterruptedIOException("interrupted")
  }
 }

 companion object {

  /**
   * Both start as null and are not assigned by anything in this class.
   */
  @JvmField
  var primary: MiscHelpers? = null

  @JvmField
  var secondary: MiscHelpers? = null

  /**
   * INSTANCE, DEFAULT, SHARED and COMMON are four separate objects, so identity checks between
   * them fail even though they behave alike.
   */
  @JvmField
  val INSTANCE = MiscHelpers()

  /**
   * All three markers share the value 3 and differ only by their label.
   */
  @JvmField
  val stateRegistered = StateMarker(3, "STATE_REG")

  @JvmField
  val stateCompleted = StateMarker(3, "STATE_COMPLETED")

  @JvmField
  val stateCancelled = StateMarker(3, "STATE_CANCELLED")

  @JvmField
  val DEFAULT = MiscHelpers()

  @JvmField
  val SHARED = MiscHelpers()

  @JvmField
  val COMMON = MiscHelpers()

  @JvmField
  val EMPTY_ARRAY = arrayOf<Any?>()

  /**
   * Mixes platform and app attributes; each attribute's position in this array is fixed by the
   * order listed here.
   */
  @JvmField
  val recyclerViewAttrs = intArrayOf(
   android.R.attr.orientation,
   android.R.attr.clipToPadding,
   android.R.attr.descendantFocusability,
   R.attr.fastScrollEnabled,
   R.attr.fastScrollHorizontalThumbDrawable,
   R.attr.fastScrollHorizontalTrackDrawable,
   R.attr.fastScrollVerticalThumbDrawable,
   R.attr.fastScrollVerticalTrackDrawable,
   R.attr.layoutManager,
   R.attr.reverseLayout,
   R.attr.spanCount,
   R.attr.stackFromEnd
  )

  @JvmStatic
  fun hashObject(obj: Any?): Int {
   // A null object hashes as 0, and 0 stays 0 through both multiplies and the rotation.
   val hashCode = obj?.hashCode() ?: 0
   var value = hashCode * 0xcc9e2d51.toInt()
   value = value.rotateLeft(15)
   return value * 0x1b873593
  }

  private fun Int.rotateLeft(bitCount: Int): Int {
   // For bitCount 15, (-15 and 31) is 17, so the value is shifted left 15 and its top 17 bits wrap
   // to the bottom.
   return (this shl bitCount) or (this ushr (-bitCount and 31))
  }

  // Scrambles a hash code by multiply, rotate and multiply
  @JvmStatic
  fun hashInt(h: Int): Int {
   var value = h * 0xcc9e2d51.toInt()
   val rotateLeft =value.rotateLeft(15)
   return rotateLeft * 0x1b873593
  }

  @JvmStatic
  fun getPreviewInAppMessageId(payload: JSONObject): String? {
   val customJson: JSONObject
   try {
    // A missing or malformed custom field makes the JSONObject constructor throw, which yields
    // null.
    customJson = JSONObject(payload.optString("custom"))
   } catch (e: JSONException) {
    return null
   }
   if (!customJson.has("a")) {
    return null
   }
   val additionalData = customJson.optJSONObject("a")
   // The value under a must be a JSON object; any other type gives null.
   return if (additionalData == null) {
    null
   } else if (additionalData.has("os_in_app_message_preview_id")) {
    additionalData.optString("os_in_app_message_preview_id")
   } else {
    null
   }
  }

  @JvmStatic
  fun handleNotificationOpenActivity(activity: Activity, openedResult: JSONObject): Boolean {
   // Returns false before touching j3_2 when the payload has no preview id.
   val previewInAppMessageId: String = getPreviewInAppMessageId(openedResult) ?: return false
   // Wraps the payload in a one-element array and passes it on before the preview id is handed
   // over.
   j3_2.F(activity, JSONArray().put(openedResult))
   j3_2.n().h(previewInAppMessageId)
   return true
  }

  @JvmStatic
  fun hasBroadcastReceiver(context: Context, intent: Intent): Boolean {
   val queryBroadcastReceivers = context.packageManager.queryBroadcastReceivers(
    intent,
    0
   )
   // Any receiver matching the intent counts; flags 0 applies no extra filtering to the query.
   return queryBroadcastReceivers != null && queryBroadcastReceivers.size > 0
  }

  // Copies the collection into a new array, growing it when the iterator yields more than size() reported
  @JvmStatic
  fun toObjectArray(c: Collection<*>): Array<Any?> {
   val size = c.size
   // Both empty cases return the shared zero-length EMPTY_ARRAY instead of allocating.
   if (size == 0) return EMPTY_ARRAY

   val iterator = c.iterator()
   if (!iterator.hasNext()) return EMPTY_ARRAY

   var elements = arrayOfNulls<Any>(size)
   var i = 0
   while (true) {
    elements[i++] = iterator.next()
    if (i >= elements.size) {
     if (!iterator.hasNext()) return elements
     // Grows by about half, e.g. 10 filled slots give (31 ushr 1) = 15.
     var newSize = ((i * 3) + 1) ushr 1
     // When the growth overflows, the size is capped at Int.MAX_VALUE - 2, and reaching that cap
     // throws OutOfMemoryError.
     if (newSize <= i) {
      if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
      newSize = Int.MAX_VALUE - 2
     }
     elements = elements.copyOf(newSize)
    } else if (!iterator.hasNext()) {
     // Trims the array when the iterator yields fewer elements than size() reported.
     return elements.copyOf(i)
    }
   }
  }

  // Fills the given array when the collection fits, otherwise an array of the same component type
  @JvmStatic
  fun toTypedArray(c: Collection<*>, array: Array<Any?>): Array<Any?> {
   val size = c.size
   var result = array
   if (size == 0) {
    if (result.size > 0) {
     // An empty collection leaves the array unchanged except for a null in slot 0.
     result[0] = null
    }
    return result
   }

   val iterator = c.iterator()
   if (!iterator.hasNext()) {
    if (result.size > 0) {
     result[0] = null
    }
    return result
   }

   if (size <= result.size) {
    // Collection fits
   } else {
    // Need new array
    @Suppress("UNCHECKED_CAST")
    val newArray = java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    result = newArray
   }

   var i = 0
   while (true) {
    result[i++] = iterator.next()

    if (i >= result.size) {
     if (!iterator.hasNext()) return result

     // Grows the array by half, as in toObjectArray, when the iterator outlasts size().
     var newSize = ((i * 3) + 1) ushr 1
     if (newSize <= i) {
      if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
      newSize = Int.MAX_VALUE - 2
     }

     // Reallocate
     result = result.copyOf(newSize)
    } else if (!iterator.hasNext()) {
     if (result !== array) {
      // A freshly made array is trimmed to the exact count.
      return result.copyOf(i)
     }

     // When the caller's array is larger than the collection, a null is placed right after the
     // last element.
     result[i] = null
     return result
    }
   }
  }
 }
}
