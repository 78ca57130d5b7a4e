/*
 * Handles taps on child views inside comment rows, reading the row kind from the view's Integer
 * tag. Only a tap on the like view of a tag-2 row does anything: it toggles that reply's like
 * state and refreshes the adapter.
 */
package app.comment

import android.view.View
import app.ui.bean.SecondLevelBean
import com.seltanex.app.R

class CommentChildClickListener(
    private val fragment: CommentFragment
) : com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, vtParam: Int) {
        val tag = view.tag as Int
        val childView = view
        if (tag != 1) {
            if (tag != 2) return
            if (childView.id != R.id.rl_group &&
                childView.id == R.id.ll_like
            ) {
                // Toggle the like state locally and write the item back into its group
                val secondLevel = fragment.callbacks!!.data[vtParam] as SecondLevelBean
                // The count moves toward the new state: likeState 0 with 5 likes becomes state 1
                // with 6, and any non-zero state becomes 0 with one like fewer.
                val newCount = secondLevel.likeCount + if (secondLevel.likeState == 0) 1 else -1
                val newState = if (secondLevel.likeState != 0) 0 else 1
                secondLevel.likeCount = newCount
                secondLevel.likeState = newState
                // The bean records its own groupPosition and childPosition, so the toggled reply
                // is written back to the same slot in firstLevelItems.
                fragment.firstLevelItems[secondLevel.groupPosition]
                    .children[secondLevel.childPosition] = secondLevel
                fragment.callbacks!!.notifyDataSetChanged()
            }
        } else if (childView.id != R.id.rl_group) {
            childView.id
        }
    }
}
