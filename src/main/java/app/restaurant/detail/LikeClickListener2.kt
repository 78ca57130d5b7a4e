/*
 * Toggles the like state of a reply locally when its like view is tapped, and no request is made
 * here. Every other tag and view-id combination is accepted but does nothing.
 */
package app.restaurant.detail

import android.view.View
import app.ui.bean.SecondLevelBean
import com.seltanex.app.R
import com.chad.library.adapter.base.BaseQuickAdapter

class LikeClickListener2(
    private val fragment: RestaurantFragment
) : BaseQuickAdapter.OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View,
        position: Int
    ) {
        // Every clicked child view must carry an Int tag, otherwise the cast throws. Only tag 2
        // combined with ll_like has an effect.
        when (view.tag as Int) {
            1 -> {
                when (view.id) {
                    R.id.ll_like -> {

                    }

                    R.id.rl_group -> {

                    }
                }
            }

            2 -> {
                when (view.id) {
                    R.id.rl_group -> {

                    }

                    R.id.ll_like -> {
                        val item = fragment.adapter!!.data[position] as SecondLevelBean
                        // The count is computed from the old status before the status is flipped.
                        // For example, likeCount 5 with status 0 becomes 6 with status 1, and a
                        // second tap returns it to 5 with status 0.
                        item.likeCount =
                            item.likeCount + (if (item.likeStatus == 0) 1 else -1)
                        item.likeStatus = if (item.likeStatus == 0) 1 else 0
                        // The edited bean is written back at its own groupPosition and
                        // childPosition, so the tree stays in step with the adapter row.
                        fragment.firstLevelBeans[item.groupPosition].secondLevelBeans[item.childPosition] =
                            item
                        fragment.adapter!!.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
