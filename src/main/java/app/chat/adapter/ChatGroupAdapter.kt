/*
 * Shows chat group members as avatar-and-name cells. ListAdapter diffs each submitted list with
 * the callback below. The constructor's viewMode picks one view type for every row, and
 * onCreateViewHolder inflates a ChatGroupViewHolder for that type. onBindViewHolder passes the
 * position to that holder's onItemsChanged, which fetches the item with getItem. Every submitted
 * item must be a ChatGroupEntity, because the holder casts to it.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.base.ListListener
import app.chat.entity.ChatGroupEntity
import app.food.post.FoodRecordEntity
import app.restaurant.model.RestaurantEntity
import app.ui.dialog.RoundedBitmapTransform as GlideRoundTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.seltanex.app.R

class ChatGroupAdapter(private val viewMode: Int) :
    ListAdapter<Any, ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Identity check used by DiffUtil: FoodRecordEntity pairs match on postId and
         * RestaurantEntity pairs on id. Any other pair, including a mixed pair, falls back to
         * comparing the whole items with ==.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            var oldItemId: Any = oldItem
            var newItemId: Any = newItem
            if (oldItem is FoodRecordEntity && newItem is FoodRecordEntity) {
                oldItemId = oldItem.postId
                newItemId = newItem.postId
            } else if (oldItem is RestaurantEntity && newItem is RestaurantEntity) {
                oldItemId = oldItem.id
                newItemId = newItem.id
            }
            return oldItemId == newItemId
        }
        /**
         * Contents are compared with equals on Any and the matching lint check is suppressed, so
         * change detection depends on how the item class defines equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    // View ViewTypes
    private val itemViewType = 1
    // Only viewMode 1 yields view type 1. Any other mode yields 0, and onCreateViewHolder then
    // reaches the !! on null and throws a NullPointerException.
    override fun getItemViewType(position: Int): Int {
        return when (viewMode) {
            1 -> itemViewType
            else -> 0
        }
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as ChatGroupBaseViewHolder).onItemsChanged(position, emptyList<Any>())
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return when (viewType) {
            itemViewType -> ChatGroupViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.adapter_chat_group_item, parent, false)
            )
            else -> null
        }!!
    }
    open inner class ChatGroupBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        ListListener {
        public override fun onItemsChanged(position: Int, payloads: List<Any>) {}
    }

    inner class ChatGroupViewHolder(
        itemView: View,
    ) : ChatGroupBaseViewHolder(itemView) {

        val icon: ImageView = itemView.findViewById(R.id.imgCommentPortrait)
        val nameText: TextView = itemView.findViewById(R.id.tvName)

        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            val item = getItem(position) as ChatGroupEntity

            val url = "https://media.example/public/" + item.userNotice.user.profilePic
            // The placeholder shows while the image loads and the error image shows on failure.
            // DiskCacheStrategy.NONE keeps avatars out of Glide's disk cache.
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_account_circle) //预加载图片
                .error(R.drawable.ic_launcher_foreground) //加载失败图片
                .priority(Priority.HIGH) //优先级
                .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存
                .transform(GlideRoundTransform(25))
            Glide
                .with(itemView)
                .load(url)
                .apply(options)
                .into(icon)
            var displayname = item.userNotice.user.displayname
            // Names longer than six characters are cut to their first five plus an ellipsis, so
            // "Alexander" (9 characters) becomes "Alexa...", while a six-character name stays
            // whole.
            if (displayname.length > 6) {
                val strsub = displayname.substring(0, 5)
                displayname = "$strsub..."
            }
            nameText.text = displayname
        }


    }
}
