/*
 * Holds the views of one swipeable list row. Each view is found once, when the holder is built,
 * and @JvmField exposes it as a plain field that Java callers read directly.
 */
package app.chat.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.seltanex.app.R
import com.seltanex.app.ui.widget.SwipeItemLayout

class SwipeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The cast throws if swipe_layout is missing or is not a SwipeItemLayout.
     */
    @JvmField
    val swipeLayout : SwipeItemLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeItemLayout

    @JvmField
    val leftMenu = itemView.findViewById<View>(R.id.left_menu)
    @JvmField
    val rightMenu = itemView.findViewById<View>(R.id.right_menu)
    /**
     * delete looks up the same id as rightMenu, so both name one view, here typed as TextView.
     */
    @JvmField
    val delete = itemView.findViewById<TextView>(R.id.right_menu)

    @JvmField
    val name = itemView.findViewById<TextView>(R.id.tvName)
    @JvmField
    val content = itemView.findViewById<TextView>(R.id.tvContent)
    @JvmField
    val updateTime = itemView.findViewById<TextView>(R.id.tvUpdateTime)
    @JvmField
    val portrait = itemView.findViewById<ImageView>(R.id.imgCommentPortrait)
}
