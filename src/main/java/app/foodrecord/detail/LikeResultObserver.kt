/*
 * Reacts to a like result by raising the like count and setting the liked flag of the reply at
 * selectedGroup and selectedChild, then redrawing the list and reloading comments for recordId. A
 * false value does nothing, and a null value throws at the !! check.
 */
package app.foodrecord.detail

import androidx.lifecycle.Observer
import app.ui.bean.SecondLevelBean

class LikeResultObserver(
    private val fragment: RecordDetailFragment,
    private val viewModel: RecordDetailsViewModel,
) : Observer<Boolean?> {
    override fun onChanged(it: Boolean?) {
        if (it!!) {
            fragment.groupItems[fragment.selectedGroup]
                .secondLevelBeans[fragment.selectedChild] = (
                    fragment.groupItems[fragment.selectedGroup]
                        .secondLevelBeans[fragment.selectedChild] as SecondLevelBean
                ).apply {
                    likeCount++
                    isLiked = true
                }
            fragment.buildDisplayList(0)
            fragment.commentListener!!.notifyDataSetChanged()
            viewModel.loadComments(fragment.recordId)
        }
    }
}
