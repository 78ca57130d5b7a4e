/*
 * Lists the users held by FollowViewModel in one RecyclerView and narrows them by display name
 * into a second RecyclerView when the search field changes or its search key is pressed. The
 * search field's listeners call back into filterCities, which reads the current followItems value,
 * builds a filtered copy and switches visibility between the full list, the filtered list and a
 * no-results label. followItems is observed with CityListObserver, and filterCities reads the same
 * LiveData directly, so a value must be present before any search runs.
 */
package app.chat.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ContainerFragment
import app.base.fragmentArgument
import app.base.fragmentExtra
import app.comment.CommentItemDecoration
import app.chat.adapter.AttentionAdapter
import app.follow.FollowViewModel
import app.follow.FollowViewModelFactory
import app.search.model.FollowModel
import com.seltanex.app.R
import java.util.Locale
import java.util.regex.Pattern

class MyAttentionFragment : ContainerFragment() {

    /**
     * Created lazily on first access and scoped to this fragment; the factory is handed the
     * fragment itself.
     */
    private val viewModel: FollowViewModel by viewModels { FollowViewModelFactory(this) }

    // fragment args
    private val postName: String by fragmentArgument("POST_Name")
    private var postPic: String by fragmentArgument("POST_Pic")
    private val postchatid: String by fragmentArgument("POST_Chatid")
    private val postcreateUserId: String by fragmentArgument("POST_CreateUserId")

    // intent extras
    private val userSub: String by fragmentExtra(KEY_USER_SUB, null)
    private val postId: String by fragmentExtra(KEY_POST_ID, null)
    private val startFromActivity: Boolean by fragmentExtra(KEY_START_FROM_ACTIVITY, false)
    /** The KEY_USER_SUB extra's delegate, as ViewModelFactory7 reads the followed user (properties[5]). */
    @JvmField
    val searchKey = fragmentExtra<String?>(KEY_USER_SUB, null)

    private val mCompactPois = arrayListOf<FollowModel>()
    private val searchPois = arrayListOf<FollowModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragemtn_my_attention, null)
    }

    @SuppressLint("UseRequireInsteadOfGet", "UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //====================发送搜索====================
        requireView().findViewById<EditText?>(R.id.searchContentEt).addTextChangedListener(
            TrimmingTextWatcher(this)
        )
        // The keyboard's search action runs filterCities with the trimmed, lowercased field text.
        requireView().findViewById<EditText?>(R.id.searchContentEt).setOnEditorActionListener(
            SearchEditorActionListener2(this)
        )
        requireView().findViewById<ImageView?>(R.id.ivFile).setOnClickListener(
            NavFinishClickListener(this)
        )
        //====================所有城市====================
        viewModel.followItems.observe(viewLifecycleOwner, CityListObserver(this))
        // The full list, visible whenever the search text is empty.
        requireView().findViewById<RecyclerView>(R.id.totalCityLv).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(CommentItemDecoration())
            adapter = AttentionAdapter().also {
                // Every click callback of this list has an empty body, so taps and long presses on
                // a row have no effect here.
                it.listener = object : AttentionAdapter.IRecycleViewListener {
                    override fun onItemClicked(n_followModel: FollowModel) {}

                    override fun onItemLongClicked(
                        position: Int,
                        n_followModel: FollowModel,
                        isLongClickAnHelper: Boolean
                    ) {}

                    override fun onItemDeleteClicked(n_followModel: FollowModel, tag: Int) {}

                    override fun onBtnClicked(n_followModel: FollowModel) {}

                    override fun onCameraClicked(n_followModel: FollowModel) {}
                }
            }
        }
        //====================搜索城市====================
        requireView().findViewById<RecyclerView>(R.id.searchCityLv).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            addItemDecoration(CommentItemDecoration())
            // A separate adapter instance, so results submitted here never replace the full list's
            // contents.
            adapter = AttentionAdapter().also {
                it.listener = object : AttentionAdapter.IRecycleViewListener {
                    override fun onItemClicked(n_followModel: FollowModel) {}

                    override fun onItemLongClicked(
                        position: Int,
                        n_followModel: FollowModel,
                        isLongClickAnHelper: Boolean
                    ) {
                    }

                    override fun onItemDeleteClicked(n_followModel: FollowModel, tag: Int) {}

                    override fun onBtnClicked(n_followModel: FollowModel) {}

                    override fun onCameraClicked(n_followModel: FollowModel) {}
                }
            }
        }
    }

    /**
     * Shows the full list for empty text. Otherwise it collects every followed user whose display
     * name contains the text and shows them in the search list, or shows the no-data label when
     * nothing matches.
     */
    fun filterCities(searchText: String) {
        // TextUtils.isEmpty treats only a zero-length string as empty, so a single space still
        // runs a search.
        if (TextUtils.isEmpty(searchText)) {
            requireView().findViewById<RecyclerView>(R.id.totalCityLv).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.searchCityLv).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
            return
        }
        //搜索
        val filteredPois = ArrayList<FollowModel>()
        // The full list is hidden as soon as there is search text, before any matching is done.
        requireView().findViewById<RecyclerView>(R.id.totalCityLv).visibility = View.GONE
        // matches() must cover the whole string, so only a single ASCII letter counts: "a" is
        // true, while "ab" or "é" is false and takes the case-sensitive branch.
        val isEnglish = Pattern.compile("[a-zA-Z]").matcher(searchText).matches()
        if (isEnglish) {
            // Indexing i-1 for i in 1..size visits each item once; an empty list gives 1..0 and no
            // iterations.
            for (i in 1..viewModel.followItems.value!!.size) {
                val poi = viewModel.followItems.value!![(i-1)] as FollowModel
                val nickName = poi.user.displayname
                // Both case forms are tried with case-sensitive contains: for "b", "Bob" matches
                // through "B" and "abc" through "b".
                if (nickName.contains(searchText.uppercase(Locale.getDefault()), false) ||
                    nickName.contains(searchText.lowercase(Locale.getDefault()), false)) {
                    filteredPois.add(poi)
                }
            }
        } else {
            for (i in 1..viewModel.followItems.value!!.size) {
                val poi = viewModel.followItems.value!![(i-1)] as FollowModel
                val nickName = poi.user.displayname
                // Plain case-sensitive substring test; because the search key lowercases its text,
                // "an" matches "Dan" but not "ANNA".
                if (nickName.contains(searchText, false)) {
                    filteredPois.add(poi)
                }
            }
        }
        // Exactly one of the search list and the no-data label is shown, and the full list stays
        // hidden either way.
        if (filteredPois.size != 0) {
            requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.searchCityLv).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.noSearchDataTv).visibility = View.VISIBLE
            requireView().findViewById<RecyclerView>(R.id.searchCityLv).visibility = View.GONE
        }
        (requireView().findViewById<RecyclerView>(R.id.searchCityLv).adapter as? AttentionAdapter)
            ?.submitList(filteredPois)
        // Requests a full rebind of the search list after the new items are submitted.
        requireView().findViewById<RecyclerView>(R.id.searchCityLv).adapter!!.notifyDataSetChanged()
    }

    /** filterCities under the name the search field's watcher calls it by. */
    fun filterMembers(searchText: String) = filterCities(searchText)

    /**
     * Keys under which the fragmentExtra delegates read this fragment's extras.
     */
    companion object {
        private const val KEY_USER_SUB = "KEY_USER_SUB"
        private const val KEY_POST_ID = "KEY_POST_ID"
        private const val KEY_START_FROM_ACTIVITY = "KEY_START_FROM_ACTIVITY"

        /** The delegated properties in declaration order, as ViewModelFactory7 indexes them. */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<*>> = arrayOf(
            MyAttentionFragment::viewModel, MyAttentionFragment::postName, MyAttentionFragment::postPic,
            MyAttentionFragment::postchatid, MyAttentionFragment::postcreateUserId, MyAttentionFragment::userSub,
            MyAttentionFragment::postId, MyAttentionFragment::startFromActivity
        )
    }
}
