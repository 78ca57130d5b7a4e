package app.discovery.model

import com.amplifyframework.datastore.generated.model.Post
import java.util.UUID

/*
 * DiscoveryModel as the feed's Kotlin code builds and copies it, with named arguments (a Java
 * constructor takes none). The names the callers use: state / isLikeBy for isLike, isDefault for
 * "not liked by the user" (the post's likes, filtered to the user, are empty), originalPost for
 * forward.
 */

fun DiscoveryModel(
    id: String = UUID.randomUUID().toString(),
    state: Boolean = false,
    isLikeBy: Boolean = state,
    isDefault: Boolean = !isLikeBy,
    isBlocked: Boolean = false,
    post: Post,
    forward: Post? = null,
    originalPost: Post? = forward,
    isState: Boolean = false,
    numState: Boolean = false
): DiscoveryModel = DiscoveryModel(id, !isDefault, isBlocked, post, originalPost, isState, numState)

/** A copy with the given fields changed (the id is kept). */
fun DiscoveryModel.copy(
    id: String = this.id,
    state: Boolean = this.isLike,
    isBlocked: Boolean = this.isBlocked,
    post: Post = this.post,
    forward: Post? = this.forward,
    isState: Boolean = this.isState,
    numState: Boolean = this.numState
): DiscoveryModel = DiscoveryModel(id, state, isBlocked, post, forward, isState, numState)
