/*
 * Shows one of three kinds of row, chosen by the constructor's viewMode: followed users (1), chat
 * groups with section keys and checkboxes (2), or shared messages with the search text highlighted
 * (3). Every position gets the same view type, so the submitted list must hold only the item class
 * that the mode's holder casts to. onCreateViewHolder inflates the layout for that type.
 * onBindViewHolder hands off to the holder's onItemsChanged, which reads getItem(position) and
 * fills the views. Row clicks and checkbox changes go to the listener field, so nothing is
 * reported while it is null.
 */
package app.chat.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.seltanex.app.R
import app.ui.dialog.RoundedBitmapTransform as GlideRoundTransform
import app.base.ListListener
import app.base.formatTimeAgo
import app.base.highlightText
import app.food.post.FoodRecordEntity
import app.restaurant.model.RestaurantEntity
import app.search.model.FollowModel
import app.chat.entity.ChatGroupEntity
import app.emperor.detail.EmperorDetail as SendMessageEmperor

class MixedItemAdapter(
    val viewMode: Int, val textkey: String, val mContext: Context
) :
    ListAdapter<Any, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<Any>() {
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
                // Relies on each item class's own equals; the lint suppression covers comparing
                // items that are only typed as Any.
                return oldItem == newItem
            }

            /**
             * Identity is postId for two FoodRecordEntity items and id for two RestaurantEntity
             * items. Any other pair, including two items of different classes, falls back to
             * equals on the whole objects.
             */
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
                var id1: Any? = oldItem
                var id2: Any? = newItem
                if (oldItem is FoodRecordEntity && newItem is FoodRecordEntity) {
                    id1 = oldItem.postId
                    id2 = newItem.postId
                } else if (oldItem is RestaurantEntity && newItem is RestaurantEntity) {
                    id1 = oldItem.id
                    id2 = newItem.id
                }
                return id1 == id2
            }
        }
    ) {

    // Exposed as a plain field so Java callers can assign it directly.
    @JvmField
    var listener: ItemListener? = null

    /** The rows, as the private-chat search sets them: a set submits the new list (diffed off the main thread). */
    var items: List<Any>
        get() = currentList
        set(value) = submitList(value)

    // The three view-type constants equal the viewMode values 1, 2 and 3 that getItemViewType maps
    // from.
    val cityViewType = 1

    val chatViewType = 2
    val shareViewType = 3

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only builds BaseViewHolder subclasses.
        val mHolder = holder as BaseViewHolder
        // Passing an empty payload list means the holder always does a full rebind of the row.
        mHolder.onItemsChanged(position, emptyList())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: BaseViewHolder? = null
        when (viewType) {
            cityViewType ->
                holder = CityViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.city_list_item_layout, parent,
                        false
                    )
                )
            // Chat rows reuse the city row layout, but ChatViewHolder also looks up city_key_tv in
            // it.
            chatViewType -> holder = ChatViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.city_list_item_layout, parent,
                    false
                )
            )
            shareViewType -> holder = ShareViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_share_record, parent,
                    false
                )
            )
        }
        return holder!!
    }

    // The position is ignored, so the whole list shares one type decided by viewMode.
    override fun getItemViewType(position: Int): Int {
        return when (viewMode) {
            1 -> cityViewType
            2 -> chatViewType
            3 -> shareViewType
            else -> 0
        }
    }

    interface ItemListener {
        fun onCheckChanged(position: Int, type: Boolean?, model: String?)
        fun onFollowClick(position: Int, model: FollowModel)
    }

    // Inner, so its subclasses can call getItem and read listener and textkey from the adapter.
    open inner class BaseViewHolder(view: View) :
        RecyclerView.ViewHolder(view), ListListener {
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
        }
    }

    inner class CityViewHolder(view: View) : BaseViewHolder(view) {
        val cityName: TextView
        val civ: ImageView

        init {
            cityName = itemView.findViewById(R.id.city_name_tv)
            val time: TextView = itemView.findViewById(R.id.city_name_right)
            civ = itemView.findViewById(R.id.ivUserPic)
            val checkBox: CheckBox = itemView.findViewById(R.id.cb)
        }

        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            // A list item that is not a FollowModel throws ClassCastException here.
            val item = getItem(position) as FollowModel
            cityName.text = item.user.displayname
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_account_circle) //预加载图片
                .error(R.mipmap.ic_account_circle) //加载失败图片
                .priority(Priority.HIGH) //优先级
                .diskCacheStrategy(DiskCacheStrategy.NONE) //缓存
                .transform(GlideRoundTransform(200))
            // The avatar URL is the fixed media prefix plus profilePic, loaded with no disk cache
            // and a rounded transform.
            Glide.with(itemView)
                .load("https://media.example/public/" + item.user.profilePic)
                .apply(options).into(civ)
            // The lambda captures the position at bind time, and that position is what the
            // listener receives.
            itemView.setOnClickListener { listener?.onFollowClick(position, item) }
        }
    }

    inner class ChatViewHolder(view: View) : BaseViewHolder(view) {
        val cityName: TextView
        val cityKey: TextView
        val civ: ImageView
        val checkBox: CheckBox

        init {
            cityName = itemView.findViewById(R.id.city_name_tv)
            cityKey = itemView.findViewById(R.id.city_key_tv)
            val time: TextView = itemView.findViewById(R.id.city_name_right)
            civ = itemView.findViewById(R.id.ivUserPic)
            checkBox = itemView.findViewById(R.id.cb)
        }

        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            // In chat mode every item must be a ChatGroupEntity, including the previous one read
            // below.
            val item = getItem(position) as ChatGroupEntity
            cityKey.visibility = View.VISIBLE
            // The keys "0" and "1" show an empty header; any other key is shown as is.
            cityKey.text = if (item.key == "0" || item.key == "1") "" else item.key
            cityName.text = item.userNotice.user.displayname
            // The header shows only when this row's key differs from the previous row's. For keys
            // A, A, B it is visible at 0, hidden at 1 and visible at 2. Position 0 keeps the
            // VISIBLE set above.
            if (position >= 1) {
                val item2 = getItem(position - 1) as ChatGroupEntity
                if (item2.key.equals(item.key)) {
                    cityKey.visibility = View.GONE
                } else {
                    cityKey.visibility = View.VISIBLE
                }
            }
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_account_circle)
                .error(R.mipmap.ic_account_circle)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(GlideRoundTransform(100))
            Glide.with(itemView)
                .load("https://media.example/public/" + item.userNotice.user.profilePic)
                .apply(options).into(civ)
            // Each bind installs a new listener, which reports the bind-time position, the new
            // checked state and the group key.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                listener?.onCheckChanged(position, isChecked, item.key)
            }
        }
    }


    inner class ShareViewHolder(view: View) : BaseViewHolder(view) {

        val vIcon: ImageView = itemView.findViewById(R.id.vIcon)
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val time: TextView = itemView.findViewById(R.id.tvTime)

        @SuppressLint("ResourceAsColor")
        override fun onItemsChanged(position: Int, payloads: List<Any>) {
            // In share mode every item must be a SendMessageEmperor.
            val item = getItem(position) as SendMessageEmperor
            Log.e("TAG", "TAG=$item")
            Log.e("TAG", "textkey=$textkey")
            val options = RequestOptions()
                .centerCrop()
                .placeholder(R.mipmap.ic_account_circle)
                .error(R.mipmap.ic_account_circle)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .transform(GlideRoundTransform(100))

            // Uses the sender's picture when chatFromPic is non-empty, otherwise userPic, after
            // the same media prefix.
            Glide.with(itemView).load(
                "https://media.example/public/" + if (item.chatFromPic.isEmpty()) {
                    item.userPic
                } else {
                    item.chatFromPic
                }
            ).apply(options).into(vIcon)
            // The title is the sender's name, or the recipient's name when the sender name is
            // empty.
            tvTitle.text = if (item.chatFromName.isEmpty()) {
                item.chatToName
            } else {
                item.chatFromName
            }

            // Without postInfo the text comes from messageText, and it is assigned only when
            // messageText is non-empty.
            if (item.postInfo.isEmpty()) {
                if (item.messageText.isNotEmpty()) {
                    // highlightText receives the adapter's textkey and the color value resolved
                    // from color_499CE2.
                    tvContent.text = highlightText(
                        item.messageText, textkey,
                        mContext.resources.getColor(R.color.color_499CE2)
                    )
                }
            } else {
                // The split uses "[<postInfo>]" as a literal delimiter. "Dinner[<postInfo>]42"
                // yields two parts, so "Dinner" is shown. Any other part count shows the whole
                // postInfo.
                val list = item.postInfo.split("[<postInfo>]")
                if (list.size == 2) {
                    tvContent.text = highlightText(
                        list[0], textkey, mContext.resources.getColor(R.color.color_499CE2)
                    )
                } else {
                    tvContent.text = highlightText(
                        item.postInfo, textkey, mContext.resources.getColor(R.color.color_499CE2)
                    )
                }
            }
            // sendTimes is converted to Long before formatTimeAgo formats it as relative time.
            time.text = formatTimeAgo(item.sendTimes.toLong())
        }

    }
}
