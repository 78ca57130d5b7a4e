/*
 * Shows the share screen's mixed list of people to follow, existing chats and chats with share
 * rights, all in one RecyclerView. Rows are untyped and held by a ListAdapter whose diff callback
 * matches food records by postId, restaurants by id, and everything else by equality.
 * getItemViewType picks a type from the row's class, and onCreateViewHolder inflates the matching
 * layout. onBindViewHolder then hands only the position to the holder, which reads its item back
 * through get and fills its views. Each holder loads its picture with Glide and attaches a click
 * handler built from the adapter, the position and the item.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.ListListener
import app.chat.db.ChatMessage
import app.chat.entity.ChatShareRightEntity
import app.food.post.FoodRecordEntity
import app.restaurant.model.RestaurantEntity
import app.search.model.FollowModel
import app.ui.dialog.RoundedBitmapTransform as GlideRoundTransform
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.seltanex.app.R

class DiscoveryAdapter(mode: Int) :
    ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Two rows count as the same when both are food records with equal postId, or both are
         * restaurants with equal id. Any other pair, including rows of different classes, falls
         * back to equals on the whole objects. For those types, DiffUtil removes and reinserts a
         * row whose equals result changes instead of updating it in place.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldTask = oldItem
            val newTask = newItem
            var StringOld: Any? = oldTask
            var StringNew: Any? = newTask

            if (oldTask is FoodRecordEntity && newTask is FoodRecordEntity) {
                StringOld = oldTask.postId
                StringNew = newTask.postId;
            } else if (oldTask is RestaurantEntity && newTask is RestaurantEntity) {
                StringOld = oldTask.id;
                StringNew = newTask.id;
            }

            return StringOld == StringNew;
        }

        /**
         * Contents are compared with plain equals; the lint suppression is there because equals is
         * called on values typed Any.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {

            val oldTask = oldItem
            val newTask = newItem
            return oldTask == newTask
        }

    }
) {

    /** The rows, as the share screen's chat list hands them over: submitted as the new list. */
    fun setItems(items: List<Any>) = submitList(items)

    override fun getItemViewType(position: Int): Int {
        // runCatching turns an out-of-range position (getItem throws) into null, which falls to
        // the else branch and yields 0. Example: FollowModel gives 0, ChatMessage gives 1,
        // ChatShareRightEntity gives 2, and any other class gives 0. An unknown row therefore gets
        // a FollowViewHolder, whose cast to FollowModel throws on bind.
        return when (val item = runCatching { get(position) }.getOrNull()) {
            /**新分享會話*/
            is FollowModel -> {
                return 0
            }


            is ChatMessage -> {
                return 1
            }


            is ChatShareRightEntity -> {
                return 2
            }

            else -> 0
        }


    }


    // Every holder made by onCreateViewHolder extends DiscoveryBaseViewHolder, so the cast holds.
    // Binding always passes empty payloads and leaves the holder to read its row itself.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DiscoveryBaseViewHolder).also {
            it.onItemsChanged(position, listOf())
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // Only types 0, 1 and 2 assign a holder; any other view type leaves it null and the !!
        // below throws, so a new type added to getItemViewType needs a branch here too.
        var holder: DiscoveryBaseViewHolder? = null
        when (viewType) {


            /*新分享會話*/
            0 -> {
                holder = FollowViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.share_dialog_create_chat_item_layout, parent, false
                    )
                )
            }


            1 -> {
                holder = ChatViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_share_left, parent, false
                    )
                )
            }

            /**這裡都是顯示擁有分享權限的會話*/
            2 -> {
                holder = ShareRightViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_share_right, parent, false
                    )
                )
            }
        }
        return holder!!
    }

    // Shared base, so onBindViewHolder can dispatch through ListListener. Its own bind does
    // nothing, and subclasses call it first.
    open inner class DiscoveryBaseViewHolder(view: View) : RecyclerView.ViewHolder(view),
        ListListener {
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
        }
    }

    inner class FollowViewHolder(view: View) : DiscoveryBaseViewHolder(view) {
        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            super.onItemsChanged(position, payloads)
            val viewHolder = this@FollowViewHolder
            // The cast relies on getItemViewType having returned 0 because this row is a
            // FollowModel.
            val item = get(position) as FollowModel
            viewHolder.name.text = item.user.displayname
            // Avatar request: centre-cropped, the account icon shown while loading and on error,
            // high priority, no disk cache, then the rounded transform.
            val options: RequestOptions =
                RequestOptions().centerCrop().placeholder(R.mipmap.ic_account_circle)
                    .error(R.mipmap.ic_account_circle).priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).transform(
                        GlideRoundTransform(
                            200
                        )
                    )
            // The profile picture name is appended to a fixed media path. A later into() on the
            // same ImageView replaces this request when the row is recycled.
            Glide.with(itemView)
                .load("https://media.example/public/${item.user.profilePic}")
                .apply(options)
                .into(viewHolder.avatar)

            // The handler captures the position at bind time; if rows move without a rebind, that
            // stored position may no longer match the item.
            viewHolder.itemView.setOnClickListener(
                ItemLogAction(
                    this@DiscoveryAdapter,
                    position, item
                )
            )
        }

        /**
         * Looked up once when the holder is built. Both are declared non-null, so the inflated
         * layout must contain these ids.
         */
        val name: TextView = itemView.findViewById(R.id.city_name_tv)
        val avatar: ImageView = itemView.findViewById(R.id.ivUserPic)
    }

    inner class ChatViewHolder(view: View) : DiscoveryBaseViewHolder(view) {
        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            super.onItemsChanged(position, payloads)
            val viewHolder = this@ChatViewHolder
            // The cast relies on view type 1, which is given only to ChatMessage rows.
            val item = get(position) as ChatMessage
            val restaurantOptions: RequestOptions =
                RequestOptions().centerCrop().placeholder(R.mipmap.icon_group_message_logo)
                    .error(R.mipmap.icon_group_message_logo).priority(Priority.HIGH)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).transform(
                        GlideRoundTransform(
                            200
                        )
                    )
            // Logs the whole item at error level on every bind.
            Log.e("DiscoveryAdapter", "item==${item}");


            // The picture falls back: groupPic is used when it is neither null nor empty,
            // otherwise chatToPic. Example: groupPic "" with chatToPic "a.jpg" loads a.jpg. If
            // both are null, the text "null" is appended to the path.
            Glide.with(itemView)
                .load("https://media.example/public/${item.groupPic.takeUnless { it.isNullOrEmpty() } ?: item.chatToPic}")
                .apply(restaurantOptions)
                .into(viewHolder.icon)

            // Same fallback for the title: title unless it is null or empty, otherwise chatToName.
            viewHolder.title.text = item.title.takeUnless {
                it.isNullOrEmpty()
            } ?: item.chatToName
            // The click handler receives the adapter, the bind-time position and the chat message.
            viewHolder.itemView.setOnClickListener(DiscoveryLogClick(this@DiscoveryAdapter,position,item))
        }


        val icon: ImageView = itemView.findViewById(R.id.vIcon)
        val title: TextView = itemView.findViewById(R.id.tvTitle)
    }


    inner class ShareRightViewHolder(view: View) : DiscoveryBaseViewHolder(view) {
        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            super.onItemsChanged(position, payloads)
            val viewHolder = this@ShareRightViewHolder
            // Only type 2 rows reach here; both the image and the title come from the nested
            // userNotice.chat.
            val item = get(position) as ChatShareRightEntity
            var options =
                RequestOptions()
            val restaurantOptions: RequestOptions =
                options.centerCrop().placeholder(R.mipmap.ic_account_circle).error(R.mipmap.ic_account_circle).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.NONE).transform(
                    GlideRoundTransform(
                        200
                    )
                )

            Glide.with(itemView).load("https://media.example/public/${item.userNotice.chat.image}")
                .apply(restaurantOptions).into(viewHolder.icon)
            viewHolder.title.text = item.userNotice.chat.title


            viewHolder.itemView.setOnClickListener(
                ItemDetailAction(
                    this@DiscoveryAdapter,
                    position, item
                )
            )
        }

        val icon: ImageView = itemView.findViewById(R.id.vIcon)
        val title: TextView = itemView.findViewById(R.id.tvTitle)
    }

    // One callback per row type, matching FollowModel, ChatShareRightEntity and ChatMessage rows.
    interface OnShareItemClickListener {
        fun onFollowClick(position: Int, item: FollowModel)
        fun onShareClick(position: Int, item: ChatShareRightEntity)
        fun onChatClick(position: Int, item: ChatMessage)


    }

    // Must be assigned before anything reads it; reading it while unset throws
    // UninitializedPropertyAccessException.
    lateinit var listener: OnShareItemClickListener
    // Wraps getItem, which throws for an index outside the current list rather than returning
    // null. getItemViewType relies on that through runCatching.
    private fun get(index: Int): Any? {
        return getItem(index)
    }

}
