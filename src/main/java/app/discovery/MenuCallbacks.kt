package app.discovery

/*
 * The feed's post menus under the names DiscoveryFragment gives their callbacks.
 */

/** The user's own post: edit (0), delete (1). */
typealias ClickMenuCallback = PostActionHandler

/** Another user's post: bookmark (0), block the author (1), report (2). */
typealias ClickMenuCallback2 = PostMenuListener

/** Share sheet of a post that can be reposted: repost (0), send to a chat (1). */
typealias ShareMenuCallback = PostActionListener

/** Share sheet with only "send to a chat" (0). */
typealias ShareMenuCallback2 = ShareActionListener
