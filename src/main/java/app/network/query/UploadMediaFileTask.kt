/*
 * Uploads a local file to Amplify Storage under a random key and returns the string that the
 * success consumer stores. It blocks an IO thread on a latch until the upload finishes or fails.
 */
package app.network.query

import android.util.Log
import com.amplifyframework.core.Amplify
import com.amplifyframework.storage.StorageException
import com.amplifyframework.storage.options.StorageUploadFileOptions
import java.io.File
import java.util.UUID
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref.ObjectRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun UploadMediaFileTask(filePath: String, folderName: String, recordType: String): String = withContext(
    Dispatchers.IO) {
    var url = ""
    // An empty path or folder skips the upload and returns an empty string.
    if (filePath.isNotEmpty() && folderName.isNotEmpty()) {
        Log.e("NetworkStorageHelper", "MediaFile==$filePath")
        val fileUrl = ObjectRef<String>()
        fileUrl.element = ""
        val uploadError = ObjectRef<StorageException?>()
        val latch = CountDownLatch(1)
        // Only the videos folder changes the extension: .mp4, or .mp3 when recordType is voice;
        // every other folder keeps .jpg.
        var fileExtension = ".jpg"
        if (folderName == "videos") {
            fileExtension = ".mp4"
            if (recordType == "voice") {
                fileExtension = ".mp3"
            }
        }
        // A fresh UUID on each call keeps the keys unique, e.g. images/<uuid>.jpg.
        val uploadKey = "$folderName/${UUID.randomUUID()}$fileExtension"
        val file = File(filePath)

        Amplify.Storage.uploadFile(uploadKey, file, StorageUploadFileOptions.defaultInstance(), TransferProgressLogger.INSTANCE.typed(), FileUploadConsumer(fileUrl, latch).typed(), UploadFailedConsumer(uploadError, latch))
        latch.await()
        if (uploadError.element != null) {
            throw uploadError.element as StorageException
        }
        url = fileUrl.element
    }

    return@withContext url
}
