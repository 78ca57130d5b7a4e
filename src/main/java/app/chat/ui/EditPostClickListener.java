/*
 * Click handler that stores the edited text of a post and sends it to editPost, joined with part
 * of the post's stored edit content.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;

import com.seltanex.app.R;

import java.util.List;

import app.post.CreatePostViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class EditPostClickListener implements View.OnClickListener {
  public final LogFragment fragment;

  public EditPostClickListener(LogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    LogFragment logFragment = this.fragment;
    LogFragment.Companion unused = LogFragment.Companion;
    Intrinsics.checkNotNullParameter(logFragment, "this$0");
    // An empty field is stored as a single space rather than an empty string.
    String obj = ((EditText) logFragment.getView().findViewById(R.id.vPostContent)).length() == 0 ? " "
        : ((EditText) logFragment.getView().findViewById(R.id.vPostContent)).getText().toString();
    Intrinsics.checkNotNullParameter(obj, "<set-?>");
    logFragment.postContent = obj;
    // The stored edit content is split on the "[<postInfo>]" marker, and only the segment at index
    // 1 is reused. For example, "old[<postInfo>]meta" with new text "new" sends
    // "new[<postInfo>]meta". Content without the marker makes parts.get(1) throw.
    List parts = StringsKt.split(logFragment.getPostModel().editUserContent, new String[] {"[<postInfo>]"}, false, 0);
    CreatePostViewModel postViewModel = logFragment.getPostViewModel();
    String forwardId2 = logFragment.getPostModel().editForwardId;
    postViewModel.editPost(forwardId2,
        logFragment.postContent + "[<postInfo>]" + ((String) parts.get(1)));
  }
}
