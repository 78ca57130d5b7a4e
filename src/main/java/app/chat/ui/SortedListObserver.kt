/*
 * Turns each emission of chat messages into GroupFragment's list. It keeps messages whose
 * chatUserid equals owner.userId, sorts them with ChatMessageTimeComparator, keeps one per chatId,
 * and moves top-flagged ones ahead without changing their order. Each pass builds and attaches a
 * new GroupAdapter, but the layout manager and animator are set only while selectedTab is 0.
 */
package app.chat.ui

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.db.ChatMessage
import app.chat.util.ChatMessageTimeComparator
import com.seltanex.app.R
import com.seltanex.app.ui.widget.SwipeMenuRecyclerView
import java.util.Collections

class SortedListObserver(private val owner: GroupFragment) : Observer<List<ChatMessage>> {
  override fun onChanged(chatMessages: List<ChatMessage>) {
    val list = chatMessages.filterTo(ArrayList()) { it.chatUserid == owner.userId }
    //按时间排序
    Collections.sort(list, ChatMessageTimeComparator())
    //过滤相同的人
    list.let {
      val len = it.size
      // Each inner pass scans from the end down to i+1 and removes later entries that share
      // it[i]'s chatId, so the earliest after sorting stays; chatIds A,B,A,C,B become A,B,C.
      for (i in 0 until len - 1) {
        for (j in it.size - 1 downTo i + 1) {
          if (it[j].chatId == it[i].chatId) {
            it.removeAt(j)
          }
        }
      }
    }
    val topList = arrayListOf<ChatMessage>()
    val normalList = arrayListOf<ChatMessage>()
    for (i in list) {
      if (i.top) {
        topList.add(i)
      } else {
        normalList.add(i)
      }
    }
    topList.addAll(normalList)

    //设置适配器
    if (owner.selectedTab == 0) {
      owner.selectedTab += 1
      val manager = LinearLayoutManager(owner.requireActivity().applicationContext)
      owner.requireView().findViewById<SwipeMenuRecyclerView>(R.id.recyclerView).layoutManager = manager
      owner.requireView().findViewById<SwipeMenuRecyclerView>(R.id.recyclerView).itemAnimator = DefaultItemAnimator()
    }
    owner.adapter = GroupFragment.GroupAdapter(topList, owner.listener)
    owner.requireView().findViewById<SwipeMenuRecyclerView>(R.id.recyclerView).adapter = owner.adapter
    owner.adapter!!.notifyDataSetChanged()
  }
}
