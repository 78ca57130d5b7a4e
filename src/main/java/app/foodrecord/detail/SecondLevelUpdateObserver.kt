/*
 * Writes an updated reply's new text into the bean at the group and reply positions that
 * ReplyActionListener stored in pageNumber and totalCount. It then rebuilds the display list and
 * refreshes the adapter.
 */
package app.foodrecord.detail

import androidx.lifecycle.Observer
import app.social.model.UpdateFoodRecordReplyModel
import app.ui.bean.SecondLevelBean

/**
 * 更新回复数据观察者 - 处理回复更新结果
 *
 * 功能：监听回复更新结果的LiveData，当数据变化时更新UI显示。
 * 主要功能：
 * 1. 监听更新回复数据的LiveData
 * 2. 当数据不为空时，更新显示的回复内容
 * 3. 同时更新数据模型和UI显示
 */
class SecondLevelUpdateObserver(
    private val fragment: RecordDetailFragment,
) : Observer<UpdateFoodRecordReplyModel?> {
    override fun onChanged(it: UpdateFoodRecordReplyModel?) {
        // A null result leaves the list as it is, and unlike LikeResultObserver, no comment reload
        // follows.
        if (it != null) {
            fragment.groupItems[fragment.pageNumber]
                .secondLevelBeans[fragment.totalCount] = (
                    fragment.groupItems[fragment.pageNumber]
                        .secondLevelBeans[fragment.totalCount] as SecondLevelBean
                ).apply {
                    content =
                        it.updateFoodRecordReply.content
                }
            fragment.buildDisplayList(0)
            fragment.commentListener!!.notifyDataSetChanged()
        }
    }
}
