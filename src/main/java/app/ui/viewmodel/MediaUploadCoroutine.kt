/*
 * Sends paths ending in mp4 to the video upload and all others to the image upload.
 */
package app.ui.viewmodel

import app.network.query.uploadImage
import app.network.query.uploadVideo

internal suspend fun uploadMedia(path: String): String {
    return if (path.endsWith("mp4")) {
        uploadVideo(path)
    } else {
        uploadImage(path)
    }
}
