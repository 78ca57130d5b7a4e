/*
 * When an updated reply arrives, its new content is copied into the reply at pendingCount and
 * lastOffset in firstLevelItems, then the flat list is rebuilt and the adapter refreshed; a null
 * result changes nothing.
 */
package app.comment

import androidx.lifecycle.Observer
import app.social.model.UpdatePostReply
import app.ui.bean.SecondLevelBean

class SecondLevelUpdateObserver(
    private val fragment: CommentFragment
) : Observer<UpdatePostReply?> {
    override fun onChanged(result: UpdatePostReply?) {
        result?.let { r ->
            val child = fragment.firstLevelItems[fragment.pendingCount]
                .children[fragment.lastOffset] as SecondLevelBean
            child.content = r.updatePostReply.content
            fragment.firstLevelItems[fragment.pendingCount].children[fragment.lastOffset] = child
            fragment.rebuildFlatList(0, "")
            fragment.callbacks!!.notifyDataSetChanged()
        }
    }
}
