/*
 * Screen for picking a followed user to start a private chat, with a full list, a letter index and
 * a live search. onViewCreated starts the follow-loading coroutine, observes chatItems, and wires
 * two RecyclerViews, each with its own MixedItemAdapter and click listener. Text changes and the
 * search key go through separate listener objects. searchUsers filters the users field and
 * switches the visible views: the full list and letter index while the query is empty, otherwise
 * the search results or the no-data message.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ContainerFragment
import app.chat.adapter.MixedItemAdapter
import app.profile2.ProfileResultContract
import app.search.model.FollowModel
import app.ui.viewmodel.ChatPrivateFollowCoroutine
import app.ui.viewmodel.PrivateChatViewModel
import e.a.a.view.NoSpacingDecoration
import com.seltanex.app.R
import com.seltanex.app.ui.widget.LetterListView
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.regex.Pattern

class CreatePrivateChatFragment : ContainerFragment() {

    companion object {
        @JvmField
        val NONE = 0
    }

    private val viewModel: PrivateChatViewModel by viewModels {
        app.chat.ui.ChatViewModelFactory4(
            this
        )
    }
    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches STARTED; the callback is the shared
     * ProfileResultCallback.INSTANCE.
     */
    @JvmField val profileLauncher =
        registerForActivityResult(ProfileResultContract(), app.chat.ui.ProfileResultCallback.INSTANCE)

    /**
     * Source list for searchUsers, which casts each entry to FollowModel and reads
     * user.displayname; it is separate from the local users list built there.
     */
    @JvmField val users = mutableListOf<Any>()

    @SuppressLint("UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n")
    @org.greenrobot.eventbus.Subscribe
    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        // The coroutine runs in the view model's scope, while the chatItems observer is bound to
        // viewLifecycleOwner and stops with the view.
        viewModel.viewModelScope.launch { ChatPrivateFollowCoroutine(viewModel)() }
        viewModel.chatItems.observe(viewLifecycleOwner, FollowListObserver2(this))

        val searchPrivaterv = requireView().findViewById<RecyclerView>(R.id.searchPrivaterv)
        searchPrivaterv.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        searchPrivaterv.addItemDecoration(NoSpacingDecoration())
        // This adapter backs the search results; the one on totalCityLvss backs the full list, and
        // each gets its own click listener class.
        val searchRvAdapter= MixedItemAdapter(1, "", activity!!)
        searchRvAdapter.listener = FollowClickListener(this)
        searchPrivaterv.adapter = searchRvAdapter

        val totalCityLvs = requireView().findViewById<RecyclerView>(R.id.totalCityLvss)
        totalCityLvs.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)
        totalCityLvs.addItemDecoration(NoSpacingDecoration())
        val rvAdapter= MixedItemAdapter(1, "", activity!!)
        rvAdapter.listener = FollowClickListener2(this)
        totalCityLvs.adapter = rvAdapter

        requireView().findViewById<ImageView>(R.id.ivFish).setOnClickListener {
            activity!!.finish()
        }
        requireView().findViewById<TextView>(R.id.tvCancel).setOnClickListener {
            requireView().findViewById<EditText>(R.id.searchContentEt).setText("")
        }


        requireView().findViewById<EditText>(R.id.searchContentEt)
            .addTextChangedListener(SearchTextWatcher(this))
        requireView().findViewById<EditText>(R.id.searchContentEt)
            .setOnEditorActionListener(SubmitSearchListener(this))
    }

    @SuppressLint("NotifyDataSetChanged")
    fun searchUsers(content: String) {
        // TextUtils.isEmpty is true only for null or zero length, so a query of spaces goes to the
        // filtering branch.
        if (TextUtils.isEmpty(content)) {
            requireView().findViewById<RecyclerView>(R.id.totalCityLvss).visibility = View.VISIBLE
            requireView().findViewById<LetterListView>(R.id.lettersLv).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.searchPrivaterv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
        } else {
            val users = ArrayList<FollowModel>()
            requireView().findViewById<RecyclerView>(R.id.totalCityLvss).visibility = View.GONE
            requireView().findViewById<LetterListView>(R.id.lettersLv).visibility = View.GONE
            // matches() needs the whole query to be one ASCII letter: "m" takes the first branch
            // and keeps names containing "M" or "m", while "mi" takes the second and keeps only
            // names containing "mi" exactly as typed.
            val pattern = Pattern.compile("[a-zA-Z]")
            Log.e("ChatMessageFragment","content=="+pattern.matcher(content).matches())
            if(pattern.matcher(content).matches()){
                for (i in 1..this.users.size) {
                    // A null entry returns from the method at once, leaving the full-list views
                    // hidden and the result views as they were.
                    val userItem = this.users[i - 1] as FollowModel? ?: return
                    if (userItem.user.displayname.contains(content.uppercase(Locale.getDefault()))||(userItem.user.displayname.contains(content.lowercase(Locale.getDefault())))) {
                        users.add(userItem)
                    }
                }
            }else {
                for (i in 1..this.users.size) {
                    val userItem = this.users[i - 1] as FollowModel? ?: return
                    if (userItem.user.displayname.contains(content)) {
                        users.add(userItem)
                    }
                }
            }
            // users here is the local filtered list; with no matches the no-data message replaces
            // the result list.
            if (users.size != 0) {
                requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
                requireView().findViewById<RecyclerView>(R.id.searchPrivaterv).visibility =
                    View.VISIBLE
                val searchRvAdapter =
                    requireView().findViewById<RecyclerView>(R.id.searchPrivaterv).adapter
                // The adapter installed in onViewCreated is a MixedItemAdapter, so both checks
                // pass; its items become the filtered list and the whole list is redrawn.
                if (searchRvAdapter is MixedItemAdapter) {
                    searchRvAdapter.items = users
                }
                if (searchRvAdapter is MixedItemAdapter) {
                    searchRvAdapter.notifyDataSetChanged()
                }

            } else {
                requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.VISIBLE
                requireView().findViewById<RecyclerView>(R.id.searchPrivaterv).visibility =
                    View.GONE
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragemtn_chat_create_private, null)
        return view
    }
}
