/*
 * Lists group members under section labels taken from each item's key, with a member holder or an
 * owner holder chosen for every row by viewMode. Both holders cast each item to ChatGroupEntity
 * and mark the row whose user id equals createUserId. A row shows its key label only when the key
 * differs from the previous row's key. Each holder also loads the avatar with Glide and attaches a
 * toggle object to the row's checkbox. The two holders differ only in when the checkbox is visible
 * and in which toggle class they attach.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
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

class CityListAdapter(
    private val viewMode: Int,
    private val createUserId: String,
    private val userId: String
) :
    ListAdapter<Any, ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Same identity rule as the chat group adapter: postId for FoodRecordEntity pairs, id for
         * RestaurantEntity pairs, otherwise == on the whole items.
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
         * Contents are compared with equals on Any, so change detection follows the item class's
         * equals.
         */
        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return oldItem == newItem
        }
    }) {
    // @JvmField exposes this as a plain public field to Java callers instead of a getter and
    // setter pair.
    @JvmField
    var listener: CityListAdapter.OnItemCheckListener? = null
    private val viewTypeMember = 1
    private val viewTypeOwner = 2
    // viewMode 1 maps every row to the member holder and 2 to the owner holder. Any other mode
    // gives 0, which onCreateViewHolder turns into a NullPointerException through the !!.
    override fun getItemViewType(position: Int): Int {
        return when (viewMode) {
            1 -> viewTypeMember
            2 -> viewTypeOwner
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as CityListAdapter.CityBaseViewHolder).onItemsChanged(position, emptyList<Any>())
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        return when (viewType) {
            // Both view types inflate the same layout, so only the holder's binding rules differ
            // between them.
            viewTypeMember -> CityItemViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.city_list_item_layout, parent, false)
            )

            viewTypeOwner -> CityOwnerViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.city_list_item_layout, parent, false)
            )

            else -> null
        }!!
    }

    open inner class CityBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        ListListener {
        public override fun onItemsChanged(position: Int, payloads: List<Any>) {
        }
    }


    inner class CityItemViewHolder(
        itemView: View,
    ) : CityBaseViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.city_name_tv)
        val keyView: TextView = itemView.findViewById(R.id.city_key_tv)
        val rightNameView: TextView = itemView.findViewById(R.id.city_name_right)
        val avatarView: ImageView = itemView.findViewById(R.id.ivUserPic)
        val checkBox: CheckBox = itemView.findViewById(R.id.cb)

        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            val item = getItem(position) as ChatGroupEntity
            // In the member view, the checkbox appears on every row, but only when the viewing
            // userId equals createUserId.
            if (userId == createUserId) {
                checkBox.visibility = View.VISIBLE
            } else {
                checkBox.visibility = View.GONE
            }

            // rightNameView marks the row whose user is the creator.
            if (item.userNotice.user.id == createUserId) {
                rightNameView.visibility = View.VISIBLE
            } else {
                rightNameView.visibility = View.GONE
            }
            // The label is made visible before the comparison below, so a recycled view that had
            // hidden it is reset, and position 0 always shows it.
            keyView.visibility = View.VISIBLE
            keyView.text = getLabel(item.key)
            nameView.text = item.userNotice.user.displayname
            // A label shows only at the start of a run of equal keys. With keys A, A, B, position
            // 0 shows A, position 1 hides its label and position 2 shows B. Equal keys share one
            // label only if the submitted list keeps them adjacent.
            if (position >= 1) {
                val previousItem: ChatGroupEntity = getItem(position - 1) as ChatGroupEntity
                if (previousItem.key == item.key) {
                    keyView.visibility = View.GONE
                } else {
                    keyView.visibility = View.VISIBLE
                }
            }
            val url = "https://media.example/public/" + item.userNotice.user.profilePic
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_account_circle) //预加载图片
                .error(R.drawable.ic_launcher_foreground) //加载失败图片
                .priority(Priority.HIGH) //优先级
                .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存
                .transform(GlideRoundTransform(100))
            Glide
                .with(itemView)
                .load(url)
                .apply(options)
                .into(avatarView)
            // A new LikeToggle replaces the one left from this view's previous binding, so it
            // carries the current position and item.
            checkBox.setOnCheckedChangeListener(LikeToggle(this@CityListAdapter, position, item))
        }


    }

    inner class CityOwnerViewHolder(
        itemView: View,
    ) : CityBaseViewHolder(itemView) {
        val nameView: TextView = itemView.findViewById(R.id.city_name_tv)
        val keyView: TextView = itemView.findViewById(R.id.city_key_tv)
        val rightNameView: TextView = itemView.findViewById(R.id.city_name_right)
        val avatarView: ImageView = itemView.findViewById(R.id.ivUserPic)
        val checkBox: CheckBox = itemView.findViewById(R.id.cb)

        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            val item = getItem(position) as ChatGroupEntity

            // In the owner view, the creator marker and the checkbox both appear only on the
            // creator's own row, whoever is viewing.
            if (item.userNotice.user.id == createUserId) {
                rightNameView.visibility = View.VISIBLE
                checkBox.visibility = View.VISIBLE
            } else {
                rightNameView.visibility = View.GONE
                checkBox.visibility = View.GONE
            }

            keyView.visibility = View.VISIBLE
            keyView.text = getLabel(item.key)
            nameView.text = item.userNotice.user.displayname
            if (position >= 1) {
                val previousItem: ChatGroupEntity = getItem(position - 1) as ChatGroupEntity
                if (previousItem.key == item.key) {
                    keyView.visibility = View.GONE
                } else {
                    keyView.visibility = View.VISIBLE
                }
            }
            val url = "https://media.example/public/" + item.userNotice.user.profilePic
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_account_circle) //预加载图片
                .error(R.drawable.ic_launcher_foreground) //加载失败图片
                .priority(Priority.HIGH) //优先级
                .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存
                .transform(GlideRoundTransform(100))
            Glide
                .with(itemView)
                .load(url)
                .apply(options)
                .into(avatarView)

            // Owner rows attach a CommentToggle instead of the member view's LikeToggle, built
            // from the same adapter, position and item.
            checkBox.setOnCheckedChangeListener(CommentToggle(this@CityListAdapter, position, item))
        }


    }

    // Callback for checkbox changes, carrying the row position, a nullable checked state and a
    // text value.
    interface OnItemCheckListener {
        fun onItemChecked(position: Int, isChecked: Boolean?, text: String)
    }

    // Keys "0" and "1" are shown without a section label
    private fun getLabel(key: String): String {
        // Any other key, such as "B", is returned unchanged and shown as the section label.
        return if ((key == "0" || key == "1")) {
            ""
        } else {
            key
        }
    }

}
