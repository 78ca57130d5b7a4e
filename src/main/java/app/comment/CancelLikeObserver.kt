/*
 * Observes a Boolean signal and, only on true, un-likes the reply selected by the fragment's
 * groupIndex and childIndex.
 */
package app.comment

import androidx.lifecycle.Observer
import app.ui.bean.SecondLevelBean

class CancelLikeObserver(
    private val fragment: CommentFragment
) : Observer<Boolean> {
    override fun onChanged(isCancel: Boolean) {
        if (isCancel) {
            val child = fragment.firstLevelItems[fragment.groupIndex]
                .children[fragment.childIndex] as SecondLevelBean
            child.likeCount -= 1L
            child.liked = false
            fragment.firstLevelItems[fragment.groupIndex]
                .children[fragment.childIndex] = child
            // The flat list is rebuilt from firstLevelItems before notifying, so the adapter shows
            // the lowered count and cleared flag.
            fragment.rebuildFlatList(0, "")
            fragment.callbacks!!.notifyDataSetChanged()
        }
    }
}
