/*
 * Turns an emitted list of chat messages into a selection dialog for BookMarkFragment. While the
 * fragment is loading, it appends messages whose chatUserid matches the stored user id to the
 * shared list, sorts it by time and drops repeated chatIds. It then shows the dialog and clears
 * isLoading, so later emissions do nothing until the flag is set again.
 */
package app.chat.ui

import android.util.Log
import androidx.lifecycle.Observer
import app.base.AppPreferences
import app.chat.db.ChatMessage
import app.chat.util.ChatMessageTimeComparator
import app.restaurant.model.RestaurantEntity
import app.ui.dialog.adapter.ChatListAdapter
import java.util.Collections
import kotlin.jvm.internal.Ref

class EmperorListObserver2 (private val fragment: app.chat.ui.BookMarkFragment, val list: Ref.ObjectRef<MutableList<app.chat.db.ChatMessage>>, val item: RestaurantEntity) : Observer<Any> {
    override fun onChanged(o: Any) {
        val messages = o as List<ChatMessage>
        if (fragment.isLoading) {
            messages.forEach {
                if (it.chatUserid == AppPreferences.getUserId(fragment.activity!!.applicationContext)!!) {
                    list.element.add(it)
                }
            }
            // Sorting first decides which entry of a repeated chatId survives the pass below.
            Collections.sort(list.element, ChatMessageTimeComparator())

            // drop later entries that share a chatId with an earlier one
            var i = 0
            // For each i, j walks from the end down to i+1 and removes matches; with chatIds [A,
            // B, A], i=0 removes index 2, leaving [A, B].
            if (list.element.size - 1 > 0) {
                while (i + 1 <= list.element.size - 1) {
                    var j = list.element.size - 1
                    if (j > i) {
                        while (j - 1 >= i) {
                            if (list.element[j].chatId == list.element[i].chatId) {
                                list.element.removeAt(j)
                            }
                            j--
                        }
                    }
                    i++
                }
            }

            val chatListAdapter =
                ChatListAdapter(fragment.activity, list.element, true)
            // ChatStartListener gets the same Ref object, so it sees the deduplicated list that
            // the dialog shows.
            val selectionDialog = app.base.createSelectionDialog(
                fragment.requireActivity(),
                true,
                "",
                list.element,
                0,
                app.chat.ui.ChatStartListener(fragment , list , item)
            )
            selectionDialog.adapter = chatListAdapter
            Log.e("BookMarkFragment", "User==" + fragment.getViewModel().user.value)
            selectionDialog.show(fragment.getViewModel().user.value)
            fragment.isLoading = false
        }
    }
}
