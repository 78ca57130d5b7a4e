/*
 * Lists the users who liked one post. The post id read from the arguments builds the view model
 * through a custom factory. The likes LiveData feeds a ListAdapter, in which a Defaults item
 * becomes a load-more row whose tap fetches the next page. Taps on a liker's picture, name or
 * follow button launch view-model suspend calls with the row's position in the fragment's
 * lifecycleScope. A likes-resource event for a signed-in user opens the profile screen, and
 * returning from it reloads the list.
 */
package app.client.core.postlike

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.base.Event
import app.base.LoadingViewModel
import app.base.loadRoundedImage
import app.discovery.model.Defaults
import app.postlike.PostLikeViewModel
import app.postlike.clickFollow
import app.postlike.clickProPicOrName
import app.postlike.state.FollowButtonState
import app.postlike.state.PostLikeModel
import app.postlike.state.UserState
import app.profile2.ProfileResultContract
import com.seltanex.app.R
import com.seltanex.app.profile.ProfileActivity
import kotlinx.coroutines.launch

/**
 * The users who liked a post (PostLikeActivity, post id in the LIKE_POST_ID argument): picture,
 * name and a follow button per liker, a load-more row while more pages exist.
 */
class PostLikeFragment : Fragment() {

    companion object {
        const val KEY_POST_ID = "LIKE_POST_ID"
    }

    /**
     * A missing argument, or one that is not a String, gives an empty id instead of a failure.
     */
    private val postId: String get() = arguments?.getSerializable(KEY_POST_ID) as? String ?: ""

    /**
     * The factory runs only when the view model is first created in this fragment's store, so
     * postId is read from the arguments at that moment. The arguments must be set before the first
     * access.
     */
    val viewModel: PostLikeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PostLikeViewModel(LoadingViewModel(), postId) as T
        }
    }

    /**
     * Registered in a property initializer, which meets the rule that result launchers are
     * registered before the fragment starts. Any result, whatever its value, triggers a refresh.
     */
    private val profileLauncher = registerForActivityResult(ProfileResultContract()) {
        viewModel.refresh()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.post_like_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = LikesAdapter()
        // The `!!` makes a layout without vLikes fail at once. vBack, by contrast, is optional
        // through `?.`.
        view.findViewById<RecyclerView>(R.id.vLikes)!!.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        view.findViewById<View>(R.id.vBack)?.setOnClickListener { activity?.finish() }
        // A null list is shown as empty rather than leaving the old rows.
        viewModel.likes.observe(viewLifecycleOwner, Observer { adapter.submitList(it.orEmpty()) })
        viewModel.likesResource.observe(viewLifecycleOwner, Observer { event: Event<UserState> ->
            val state = event.getContentIfNotHandled()
            if (state is UserState.SignedIn) {
                profileLauncher.launch(ProfileActivity.Input(state.userSub, postId))
            }
        })
    }

    private inner class LikesAdapter : ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Rows match only when they are the same object, so an equal but newly built item counts
         * as a removal plus an insertion.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem
        @Suppress("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }) {
        // View type 1 is the load-more row, for a Defaults item. Every other item is type 0, a
        // liker row.
        override fun getItemViewType(position: Int) = if (getItem(position) is Defaults) 1 else 0

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 1) {
                object : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_load_more, parent, false)) {}
            } else {
                object : RecyclerView.ViewHolder(inflater.inflate(R.layout.view_post_like_item, parent, false)) {}
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            val row = holder.itemView
            // Any item that is not a PostLikeModel (the load-more row) only gets the tap that
            // fetches the next page.
            if (item !is PostLikeModel) {
                row.setOnClickListener { viewModel.retrieveList() }
                return
            }
            val user = item.postLike.user
            // The picture URL is backend_base_url + "public/" + profilePic. With no user or
            // picture, null is passed to the loader.
            loadRoundedImage(row.findViewById<ImageView>(R.id.vIcon)!!, user?.profilePic?.let {
                row.context.getString(R.string.backend_base_url) + "public/" + it
            })
            row.findViewById<TextView>(R.id.vName)!!.text = user?.displayname
            val openProfile = View.OnClickListener {
                // The position is read when the tap happens, not at bind time, so it follows later
                // list changes. It can be RecyclerView.NO_POSITION (-1) if the row has left the
                // adapter.
                lifecycleScope.launch { viewModel.clickProPicOrName(holder.bindingAdapterPosition) }
            }
            row.findViewById<View>(R.id.vIcon)!!.setOnClickListener(openProfile)
            row.findViewById<View>(R.id.vName)!!.setOnClickListener(openProfile)
            val follow = row.findViewById<TextView>(R.id.vFollowButton)!!
            val state = item.followButtonState
            // The button shows only in the Available state, and it reads "following" only when
            // that state says the user is followed.
            follow.visibility = if (state is FollowButtonState.Available) View.VISIBLE else View.GONE
            follow.setText(if (state is FollowButtonState.Available && state.following) R.string.following else R.string.follow)
            follow.setOnClickListener {
                lifecycleScope.launch { viewModel.clickFollow(holder.bindingAdapterPosition) }
            }
        }
    }
}
