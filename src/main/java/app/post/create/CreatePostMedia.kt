package app.post.create

import android.net.Uri
import java.util.UUID

/**
 * One photo or video picked for a new post: an id ("555" marks the add-photo tile), its content
 * uri, the local file path and its mime type.
 */
data class CreatePostMedia(
    @JvmField val id: String = UUID.randomUUID().toString(),
    @JvmField val uri: Uri? = null,
    @JvmField val realPath: String? = null,
    @JvmField val mimeType: String? = null
) {
    /** The Java callers' form: a null id gets a fresh one. */
    constructor(id: String?, uri: Uri?, realPath: String?, @Suppress("UNUSED_PARAMETER") defaults: Int) :
        this(id ?: UUID.randomUUID().toString(), uri, realPath, null)

    /** The Java callers' three-argument form (no mime type). */
    constructor(id: String?, uri: Uri?, realPath: String?) : this(id, uri, realPath, 0)

    /** The file the media adapter shows and checks for a video ending. */
    @JvmField val path: String? = realPath
    @JvmField val url: String? = realPath
    /** The local file to upload, as the group-logo upload (ChatGroupPreparePost) reads it. */
    @JvmField val source: String? = realPath
}
