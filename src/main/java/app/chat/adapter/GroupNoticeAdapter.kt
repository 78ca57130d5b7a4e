/*
 * Shows group notices as rows with a portrait, an update time and a message built from each
 * notice's action type and content type. The constructor's mode alone picks the view type for
 * every row, not the row's class. onCreateViewHolder maps that type to a group-item or load-more
 * layout. Binding goes through NoticeBaseViewHolder, whose subclasses read their row back with
 * getItem. The diff callback matches food records by postId, restaurants by id and all other rows
 * by equality.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.ListListener
import app.base.loadImage
import app.food.post.FoodRecordEntity
import app.notice.GroupNotice
import app.restaurant.model.RestaurantEntity
import com.seltanex.app.R

class GroupNoticeAdapter(val mode: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Same identity rule as in DiscoveryAdapter: postId for food records, id for restaurants,
         * and equals for every other pair, so GroupNotice rows are matched only by equals.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldTask = oldItem
            val newTask = newItem
            var StringOld: Any? = oldTask
            var StringNew: Any? = newTask

            if (oldTask is FoodRecordEntity && newTask is FoodRecordEntity) {
                StringOld = oldTask.postId;
                StringNew = newTask.postId;
            } else if (oldTask is RestaurantEntity && newTask is RestaurantEntity) {
                StringOld = oldTask.id;
                StringNew = newTask.id;
            }

            return StringOld == StringNew;
        }

        /**
         * Contents are compared with equals; the suppression covers equals called on values typed
         * Any.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

            val oldTask = oldItem
            val newTask = newItem
            return oldTask == newTask
        }

    }
) {
    // View type constants: default is 1, group item is 2, load more is 10.
    val viewTypeDefault = 0x01 + 0x00;
    val viewTypeGroupItem = 0x01 + 0x01;
    val viewTypeLoadMore = 0x01 + 0x09;


    // Every row gets the same type, chosen by mode: mode 1 gives 1, mode 2 gives 2, and any other
    // mode gives the base adapter's 0. Example: GroupNoticeAdapter(2) makes every row a group
    // item.
    override fun getItemViewType(position: Int): Int {

        return when (mode) {
            0x01 + 0x00 -> {
                viewTypeDefault
            }
            0x01 + 0x01 -> {
                viewTypeGroupItem
            }
            else -> {
                super.getItemViewType(position)
            }
        }


    }


    // The cast holds because both holder classes extend NoticeBaseViewHolder; payloads are always
    // empty.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NoticeBaseViewHolder).also {
            it.onItemsChanged(position, listOf())
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Only types 2 and 10 assign a holder; any other type leaves it null and the !! throws.
        // Since getItemViewType yields 2 only for mode 2, rows are created only in that mode.
        var holder: NoticeBaseViewHolder? = null
        when (viewType) {
            viewTypeGroupItem -> {
                holder = GroupNoticeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.adapter_group_item, parent, false
                    )
                )
            }
            viewTypeLoadMore -> {
                holder = LoadMoreViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.view_load_more, parent, false
                    )
                )
            }
        }
        return holder!!
    }

    open inner class NoticeBaseViewHolder(view: View) : RecyclerView.ViewHolder(view),
        ListListener {
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
        }
    }

    inner class GroupNoticeViewHolder(view: View) : NoticeBaseViewHolder(view) {
        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            super.onItemsChanged(position, payloads)
            val viewHolder = this@GroupNoticeViewHolder
            // getItem throws for an index outside the current list; the cast assumes every row in
            // the list is a GroupNotice.
            val item = getItem(position) as GroupNotice
            val imgCommentPortrait = viewHolder.portrait

            // The portrait is the fixed media path plus userPic, handed to the loadImage
            // extension.
            var image = "https://media.example/public/${item.userPic}"
            if (image == null) {
                return
            }

            imgCommentPortrait.loadImage(image)


            // updatedAt is shown exactly as stored, with no formatting.
            viewHolder.updateTime.text = item.updatedAt

            // actionType picks the kind of notice and contentType picks the target; the display
            // name is prefixed to a fixed phrase. Types 3, 5 and 6 ignore contentType.
            // Combinations with no branch, such as actionType 7 with contentType 2, or actionType
            // 8, set no text, so a recycled view keeps the previous row's text.
            when (item.actionType) {
                0 -> {
                    when (item.contentType) {
                        0 -> {
                            viewHolder.content.text = item.userDisplayName + "點贊了你的 帖子"

                        }
                        1 -> {
                            viewHolder.content.text = item.userDisplayName + "點贊了你的 餐厅"

                        }
                        2 -> {
                            viewHolder.content.text = item.userDisplayName + "點贊了你的 食评"

                        }
                    }
                }
                1 -> {
                    when (item.contentType) {
                        0 -> {
                            viewHolder.content.text = item.userDisplayName + "評論了你的 帖子"
                        }
                        1 -> {
                            viewHolder.content.text = item.userDisplayName + "評論了你的 餐厅"

                        }
                        2 -> {
                            viewHolder.content.text = item.userDisplayName + "評論了你的 食评"

                        }
                    }
                }
                2 -> {
                    when (item.contentType) {
                        0 -> {
                            viewHolder.content.text = item.userDisplayName + "帖子回复"
                        }
                        1 -> {
                            viewHolder.content.text = item.userDisplayName + "餐厅回复"

                        }
                        2 -> {
                            viewHolder.content.text = item.userDisplayName + "食评回复"

                        }
                    }
                }
                3 -> {
                    viewHolder.content.text = item.userDisplayName + "關注了你"
                }
                4 -> {
                    when (item.contentType) {
                        0 -> {
                            viewHolder.content.text = item.userDisplayName + "邀请你加入群聊"
                        }
                        1 -> {
                            viewHolder.content.text = item.userDisplayName + "踢出群聊"

                        }
                        2 -> {
                            viewHolder.content.text = item.userDisplayName + "群聊解散"

                        }
                    }
                }
                5 -> {
                    viewHolder.content.text = item.userDisplayName + "帖子举报"
                }
                6 -> {
                    viewHolder.content.text = item.userDisplayName + "拉黑用户"
                }
                7 -> {
                    when (item.contentType) {
                        0 -> {
                            viewHolder.content.text = item.userDisplayName + "帖子评论@你"
                        }
                        1 -> {
                            viewHolder.content.text = item.userDisplayName + "帖子回复@你"
                        }
                    }
                }

            }



            // The click handler receives the adapter and the notice, not the position.
            viewHolder.itemView.setOnClickListener(GroupNoticeClick(this@GroupNoticeAdapter, item))
        }

        /**
         * Looked up once per holder. Each field is declared non-null, so the inflated group-item
         * layout must contain every one of these ids.
         */
        val portrait: ImageView = itemView.findViewById(R.id.imgCommentPortrait)
        val name: TextView = itemView.findViewById(R.id.tvName)
        val content: TextView = itemView.findViewById(R.id.tvContent)
        val updateTime: TextView = itemView.findViewById(R.id.tvUpdateTime)
        val tvAgree: TextView = itemView.findViewById(R.id.tvAgree)
        val tvRemove: TextView = itemView.findViewById(R.id.tvRemove)
        val rebg: RelativeLayout = itemView.findViewById(R.id.rebg)
    }


    // Load-more row: its layout is static and binding sets nothing.
    inner class LoadMoreViewHolder(view: View) : NoticeBaseViewHolder(view) {

        override fun onItemsChanged(position: Int, payloads: List<Any>) {
        }
    }

    // Callback carries the clicked view and a string.
    interface OnItemClickListener {
        fun onItemClick(view: View, text: String)
    }

    // Must be assigned before it is read, or UninitializedPropertyAccessException is thrown.
    lateinit var listener: OnItemClickListener
}
