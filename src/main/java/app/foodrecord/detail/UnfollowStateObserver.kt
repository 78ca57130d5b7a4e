/*
 * Applies an unfollow result on the record detail screen: on true it lowers the selected child's
 * like count by one, clears its liked flag, rebuilds the display list and reloads comments.
 */
package app.foodrecord.detail

import androidx.lifecycle.Observer
import app.ui.bean.SecondLevelBean

class UnfollowStateObserver(
    private val owner: RecordDetailFragment, 
    private val viewModel: RecordDetailsViewModel
) : Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        owner.apply {
            // A false value changes nothing.
            if (it) {
                val child = groupItems[selectedGroup].children[selectedChild]
                (child as SecondLevelBean).likeCount -= 1
                child.isLiked = false
                groupItems[selectedGroup].children[selectedChild] = child
                buildDisplayList(0)
                commentListener!!.notifyDataSetChanged()
                viewModel.loadComments(recordId)
            }
        }
    }
}
