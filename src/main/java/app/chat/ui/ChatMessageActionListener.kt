/*
 * Turns clicks on chat list items, reported by the adapter, into actions on the fragment it was
 * built with. One click kind opens a copy, delete and reply popup anchored to the pressed item.
 * Another plays the message text as an audio source through the shared MediaPlayerHolder.player
 * while an animation runs on the item's ivAudio view. Shared records, posts, restaurants and
 * groups open through the fragment's launchers, and images open a media viewer. State lives on the
 * fragment: pendingText, inputPanel, and rootView, the view that holds the playing animation.
 */
package app.chat.ui

import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import com.amplifyframework.datastore.generated.model.JSONShareGroupBean
import com.amplifyframework.datastore.generated.model.JSONShareImageBean
import com.amplifyframework.datastore.generated.model.JSONSharePostBean
import com.amplifyframework.datastore.generated.model.JSONShareRecordBean
import com.amplifyframework.datastore.generated.model.JSONShareRestaurantBean
import com.amplifyframework.datastore.generated.model.JSONShareUserBean
import app.chat.adapter.ChatMessageAdapter
import app.discovery.model.MediaList
import app.discovery.model.MediaType
import app.ui.dialog.AnchorPopupDialog
import app.ui.text.media.MediaErrorResetListener
import app.ui.text.media.MediaPlayerHolder
import app.ui.viewmodel.ChatUserSubCoroutine
import com.seltanex.app.R
import com.seltanex.app.deliciousfood.foodrecord.RecordActivity
import com.seltanex.app.deliciousfood.restaurant.RestaurantDetailsActivity
import com.seltanex.app.discovery.DiscoveryMediaActivity
import com.seltanex.app.post.detail.PostDetailActivity
import com.seltanex.app.ui.act.ChatGroupUserActivity
import kotlinx.coroutines.launch

/**
 * 聊天消息操作监听器
 * 处理聊天列表的各种点击事件（帖子、图片、餐厅、用户等）
 */
class ChatMessageActionListener(
    private val fragment: ChatMessageFragment
) : ChatMessageAdapter.ChatItemClickListener {
    override fun onMediaClick(view: View, position: Int, message: String, chatId: String) {
        // Stores chatId on the fragment before the popup shows, so it is already set when any menu
        // entry is tapped.
        fragment.pendingText = chatId
        val menuView: View = LayoutInflater.from(fragment.activity)
            .inflate(R.layout.dialog_chat, null)

        val tvCopy = menuView.findViewById<View>(R.id.tvCopy) as TextView
        val tvDelete = menuView.findViewById<View>(R.id.tvDelete) as TextView
        val tvReply = menuView.findViewById<View>(R.id.tvReply) as TextView
        val anchorSide = AnchorPopupDialog.AnchorSide.LEFT

        val dialog = AnchorPopupDialog(fragment.activity)
        dialog.contentLayout = menuView
        dialog.anchor = view

        // Writes the item's on-screen x and y into the dialog's own location array rather than
        // into a new one.
        view.getLocationOnScreen(dialog.location)
        dialog.anchorSide = anchorSide
        dialog.isOutsideTouchable = true
        dialog.isFocusable = true
        dialog.show()
        // Keeps the shown dialog on the fragment as inputPanel so code outside this method can
        // reach it.
        fragment.inputPanel = dialog

        // Listeners are attached after show(); each gets the fragment, and the copy and reply
        // listeners also get the message text.
        tvCopy.setOnClickListener(ClipboardCopyListener(message, fragment))
        tvDelete.setOnClickListener(DismissClickListener(fragment))
        tvReply.setOnClickListener(ReplyClickListener(fragment, message))
    }

    override fun onTextClick(
        view: View,
        message: String,
        senderId: String
    ) {
        Log.e("ChatMessageFragment", "到我这里了》$message")
        // If another item was animating, its ivAudio gets a static background and the reference is
        // cleared, so only one item shows the playing animation at a time.
        fragment.rootView?.let { oldView ->
            oldView.setBackgroundResource(R.mipmap.audio_animation_list_right_3)
            fragment.rootView = null
        }

        fragment.rootView = view.findViewById(R.id.ivAudio)
        // The background must be the animation-list drawable before the cast to AnimationDrawable
        // below.
        fragment.rootView?.setBackgroundResource(R.drawable.audio_animation_right_list)

        (fragment.rootView?.background as AnimationDrawable).start()
        val audioCompletionListener = AudioCompletionListener(fragment)

        // One MediaPlayer is shared through MediaPlayerHolder. It is created on first use with the
        // music stream and an error listener; otherwise it is reset, because a used player must
        // return to the idle state before setDataSource accepts a new source.
        if (MediaPlayerHolder.player == null) {
            MediaPlayerHolder.player = MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_MUSIC)
                setOnErrorListener(MediaErrorResetListener.INSTANCE)
            }
        } else {
            MediaPlayerHolder.player?.reset()
        }

        // The message string is used as the audio path or URL. prepare() blocks until the source
        // is ready, and then playback starts; exceptions from these calls are caught here.
        try {
            MediaPlayerHolder.player?.apply {
                // The completion listener is set again on every play, so it always refers to the
                // current fragment.
                setOnCompletionListener(audioCompletionListener)
                setDataSource(message)
                prepare()
                start()
            }
        } catch (e: Exception) {
        }
    }

    override fun onRecordClick(view: View, objectList: JSONShareRecordBean) {
        // Only the ID goes into the target screen's Input. Launching through the fragment's
        // launcher returns any result to the callback registered on the fragment.
        val intent = RecordActivity.Input(objectList.recordID)
        fragment.recordDetailLauncher.launch(intent)
    }

    override fun onImageClick(view: View, objectList: JSONShareImageBean) {
        // The URL is the backend_base_url string, then public/, then the image path, so img
        // "a/b.jpg" gives base + "public/a/b.jpg".
        val imgUrl = objectList.img ?: ""
        // The viewer gets a one-item list and starts at index 0.
        val intent = DiscoveryMediaActivity.newIntent(
            fragment.activity!!,
            MediaList(
                listOf(
                    MediaType.Image(
                        fragment.getString(R.string.backend_base_url) + "public/$imgUrl"
                    )
                )
            ),
            0
        )
        fragment.startActivity(intent)
    }

    override fun onPostClick(view: View, objectList: JSONSharePostBean) {
        val intent = PostDetailActivity.Input(objectList.postID)
        fragment.postDetailLauncher.launch(intent)
    }

    override fun onUserClick(view: View, objectList: JSONShareUserBean) {
        val chatViewModel = fragment.getViewModel()
        val userId: String = objectList.userId
        // Runs in viewModelScope, so the work is tied to the view model rather than the fragment
        // and is cancelled when the view model is cleared.
        chatViewModel.viewModelScope.launch {
            ChatUserSubCoroutine(
                userId,
                chatViewModel
            ).launch()
        }
    }

    override fun onRestaurantClick(view: View, objectList: JSONShareRestaurantBean) {
        val intent = RestaurantDetailsActivity.Input(objectList.shopID)
        fragment.restaurantLauncher.launch(intent)
    }

    override fun onGroupClick(view: View, objectList: JSONShareGroupBean) {
        // groupID is passed as both the first and the fourth argument.
        val intent = ChatGroupUserActivity.Input(
            objectList.groupID,
            objectList.groupName,
            objectList.groupImg,
            objectList.groupID
        )
        fragment.chatGroupLauncher.launch(intent)
    }

}
