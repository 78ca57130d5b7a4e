package app.collect.ui.listener

import android.widget.ImageView
import android.widget.TextView
import app.base.setLikesText as setLikesTextOn
import app.base.setSmileFace as setSmileFaceOn

/*
 * The bookmark list adapter's row listeners under the names DiscoveryAdapter.kt gives them (the
 * defined listeners of this package), and the like helpers in the call form it uses.
 */

/** A food record row tapped: opens the record. */
typealias LayoutClickListener = ItemClickListener2

/** A post's avatar tapped: the author's profile. */
typealias AvatarClickListener = ProfileClickListener

/** A post's author name tapped: the author's profile. */
typealias NameClickListener = ProfileClickListener

/** A post's comment area tapped: its comments. */
typealias ItemContainerClickListener = ReplyClickListener

/** A post's likes text tapped. */
typealias LikeTermClickListener = HolderClickListener

/** A post's like button tapped: like or unlike. */
typealias ClickListener = LikeClickListener

fun setSmileFace(view: ImageView, isPositive: Boolean) = view.setSmileFaceOn(isPositive)

fun setLikesText(view: TextView, isCurrentUserLiked: Boolean, likeCount: Int, isUserInPostLikeList: Boolean) =
    view.setLikesTextOn(isCurrentUserLiked, likeCount, isUserInPostLikeList)
