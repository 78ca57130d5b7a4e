/*
 * Turns each emitted message list into the fragment's shown items. It keeps messages whose
 * chatUserid equals the stored user id, sorts them, removes later entries that repeat a chat id,
 * and passes the result to the DiscoveryAdapter. The Ref list is appended to on each call and
 * never reset, while fragment.items is replaced with a new list.
 */
package app.chat.ui

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.base.AppPreferences
import app.chat.adapter.DiscoveryAdapter
import app.chat.db.ChatMessage
import app.chat.util.ChatMessageTimeComparator
import com.seltanex.app.R
import java.util.Collections
import kotlin.jvm.internal.Ref

/**
 * Observes chat messages and shows the current user's ones, one per chat, in the fragment's list.
 */
class EmperorMessagesObserver(
    private val fragment: ChatMessageFragment2,
    private val list: Ref.ObjectRef<MutableList<ChatMessage>>
) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        // The cast is unchecked, so the observed data must hold ChatMessage elements.
        it as List<ChatMessage>
        Log.e("ChatMessageFragment", "it==${it.size}")
        fragment.items = mutableListOf()
        for (s in it) {
            val userid: String = s.chatUserid
            val id: String = AppPreferences.getUserId(fragment.activity!!.applicationContext)!!
            if (userid == id) {
                list.element.add(s)
            }
        }

        // Which message of a chat survives the dedup below depends on the order
        // ChatMessageTimeComparator gives.
        Collections.sort(list.element, ChatMessageTimeComparator())
        // Drop later messages that share a chat id with an earlier one
        for (i in 0 until list.element.size - 1) {
            // Walking j downward means removeAt(j) only shifts entries after j. For example, chat
            // ids [A, B, A] at i=0 match at j=2, leaving [A, B].
            for (j in list.element.size - 1 downTo i + 1) {
                if (list.element[j].chatId == list.element[i].chatId) list.element.removeAt(j)
            }
        }

        for (s in list.element) {
            fragment.items.add(s)
        }

        // The item count is stored as the mode, so zero means the list is empty.
        fragment.visibilityMode = fragment.items.size
        // The empty-state layout is hidden only when at least one item remains.
        if (fragment.items.size != 0) {
           (fragment.view?.findViewById<View>(R.id.llNoImage) as LinearLayout).visibility = View.GONE
        } else {
            (fragment.view?.findViewById<View>(R.id.llNoImage) as LinearLayout).visibility = View.VISIBLE
        }

        // Update RecyclerView
        val recyclerView = fragment.view?.findViewById<RecyclerView>(R.id.totalCityLvss)

        (recyclerView?.adapter as? DiscoveryAdapter)?.setItems(fragment.items)
    }
}
