package app.comment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.comment.source.CommentFrom

/**
 * Builds CommentFragment's CommentViewModel from the activity's loading view model and the
 * CommentFrom the fragment was started with (argument KEY_COMMENT_FROM).
 */
class CommentViewModelFactory(private val fragment: CommentFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = CommentViewModel(
        fragment.tabViewModel,
        fragment.requireArguments().getSerializable("KEY_COMMENT_FROM") as CommentFrom
    ) as T
}
