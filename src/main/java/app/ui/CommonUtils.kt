/*
 * Top-level helpers, seen from Java as CommonUtilsKt: a network check and a typed read from the
 * prefs file.
 */
@file:JvmName("CommonUtilsKt")

package app.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

fun isNetworkAvailable(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities for it, counts as offline.
    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** A value of the app's "prefs" file, of the default's type. */
fun getPreference(context: Context, key: String, default: Any): Any? {
    val prefs = context.getSharedPreferences("prefs", Context.MODE_PRIVATE)
    // The default's type picks the getter. Any other type, such as a Long, is read as a string,
    // using its toString as the default.
    return when (default) {
        is Boolean -> prefs.getBoolean(key, default)
        is Int -> prefs.getInt(key, default)
        else -> prefs.getString(key, default.toString())
    }
}
