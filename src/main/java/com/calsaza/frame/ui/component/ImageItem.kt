/*
 * Holds an image source as a file, Uri or url; resolveUri prefers the parsed url over uri.
 */
package com.calsaza.frame.ui.component

import android.net.Uri
import java.io.File

data class ImageItem(
    val file: File? = null,
    val uri: Uri? = null,
    var url: String? = null
) {
    fun resolveUri(): Uri? {
        val current = url ?: return uri
        return Uri.parse(current) ?: uri
    }
}
