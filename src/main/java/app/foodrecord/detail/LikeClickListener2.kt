/*
 * Handles child clicks in the comment list. Views are told apart first by an Int tag, then by view
 * id, and only a like tap on a tag-2 row changes any state.
 */
package app.foodrecord.detail

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.seltanex.app.R
import app.ui.bean.SecondLevelBean

class LikeClickListener2(private val fragment: RecordDetailFragment) :
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Every clickable child needs an Int tag, or this cast throws.
        when (view.tag as Int) {
            1 -> {
                when (view.id) {
                    R.id.rl_group -> {

                    }
                }
            }
            2 -> {
                when (view.id) {
                    R.id.rl_group -> {

                    }
                    R.id.ll_like -> {
                        val commentListener = fragment.commentListener!!

                        val item =
                            commentListener.data[position] as SecondLevelBean
                        // The count is changed before the state flips. State 0 with count 4
                        // becomes state 1 with count 5, and a second tap goes back to 0 and 4.
                        item.likeCount = if (item.likeState == 0) item.likeCount + 1 else item.likeCount - 1
                        item.likeState = if (item.likeState == 0) 1 else 0
                        // The item is written back at its stored group and child positions, so the
                        // fragment's grouped data matches the adapter's list.
                        fragment.groupItems[item.groupPosition].items[item.childPosition] = item
                        commentListener.notifyDataSetChanged()
                    }

                }
            }
        }
    }
}
