/*
 * Reacts to an emitted chat message list by keeping the messages whose chatuserid equals the
 * stored user id, sorting them with ChatMessageTimeComparator, and offering them in a selection
 * dialog whose listener shares the same holder and post.
 */
package app.post.detail

import androidx.lifecycle.Observer
import app.base.AppPreferences
import app.base.createSelectionDialog
import app.chat.db.ChatMessage
import app.chat.util.ChatMessageTimeComparator
import app.ui.dialog.adapter.ChatListAdapter
import app.post.detail.ChatTargetSelectListener
import com.amplifyframework.datastore.generated.model.Post
import kotlin.jvm.internal.Ref
import java.util.Collections

class ChatShareObserver<T>(
  private val fragment: PostDetailFragment,
  private val listHolder: Ref.ObjectRef<MutableList<ChatMessage>>,
  private val post: Post
) : Observer<T> {
  override fun onChanged(data: T) {
    val items = data as List<*>
    // launchersReady gates the whole pass and is cleared afterwards, so later emissions do nothing
    // until it is set again.
    if (fragment.launchersReady) {
      for (index in items.indices) {
        if (fragment.launchersReady) {
          val message = items[index] as ChatMessage
          // Matches are appended, not replaced, so the holder keeps anything it already held.
          if (message.chatuserid == AppPreferences.getUserId(fragment.activity!!.applicationContext)!!) {
            listHolder.element.add(message)
          }
        }
      }
      fragment.launchersReady = false
      val titleString = ""
      Collections.sort(listHolder.element, ChatMessageTimeComparator())
      val listAdapter = ChatListAdapter(
        fragment.requireActivity(),
        listHolder.element,
        true
      )
      val chatSelector = createSelectionDialog(
        fragment.requireActivity(),
        true,
        titleString,
        listHolder.element,
        0,
        ChatTargetSelectListener(fragment, listHolder, post)
      )
      chatSelector.apply {
        adapter = listAdapter
      }
      chatSelector.show(fragment.getViewModel().postOwner.value)
    }
  }
}
