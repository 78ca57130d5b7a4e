/*
 * On a true value, adds one to the like count of the reply at owner's groupIndex and childIndex
 * and marks it liked. It then stores the reply back, rebuilds the flat list and refreshes the
 * adapter. False values are ignored.
 */
package app.comment

import androidx.lifecycle.Observer
import app.ui.bean.SecondLevelBean

internal class ItemLikeObserver(private val owner:CommentFragment) : Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        if (it) {
            val liked = (owner.firstLevelItems[owner.groupIndex].children[owner.childIndex]) as SecondLevelBean
            val oldLikeCount = liked.likeCount
            val newLikeCount = oldLikeCount+1L
            liked.likeCount = newLikeCount
            liked.liked = true
            owner.firstLevelItems[owner.groupIndex].children[owner.childIndex] = liked
            owner.rebuildFlatList(0, "")
            owner.callbacks!!.notifyDataSetChanged()
        }
    }

}
