package app.network.query

/**
 * Network helpers to be used for uploading media files.
 * uploadMediaFile(filePath = "path to the media file", folderName = "folder to where the file should be uploaded", recordType = "kind of recording").
 * Methods to be called should be inside coroutineScope.
 */

suspend fun uploadMediaFile(filePath: String, folderName: String, recordType: String): String = UploadMediaFileTask(filePath, folderName, recordType)

/**
 * Images always get ".jpg". Videos passed with an empty recordType get ".mp4". Voice recordings
 * need uploadMediaFile with "voice" to get ".mp3".
 */
suspend fun uploadImage(filePath: String) = uploadMediaFile(filePath, "images", "")

suspend fun uploadVideo(filePath: String) = uploadMediaFile(filePath, "videos", "")
