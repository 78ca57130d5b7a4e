/*
 * Handles the create-group button. It reads the title field (edTitle1) and the introduction field
 * (edTitle2) from the fragment's view. It then checks, in order, that each holds at least two
 * characters and that the fragment's userIds list is not empty. The first check that fails shows
 * its own long toast and stops. When all pass, it starts a CreateIMChatCoroutine in the group view
 * model's scope with the user ids, both texts and the fragment's selectedIndex.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.seltanex.app.R;

import app.ui.viewmodel.CreateIMChatCoroutine;
import app.ui.viewmodel.ChatCreateGroupViewModel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class CreateChatClickListener implements View.OnClickListener {
    public final ChatCreateGroupFragment fragment;

    @Override
    public final void onClick(View view) {
        ChatCreateGroupFragment onwer = this.fragment;

        // Before the view exists, or after it is destroyed, getView returns null. The lookup then
        // yields null and checkNotNull below throws a NullPointerException instead of validating.
        Intrinsics.checkNotNullParameter(onwer, "this$0");
        View titleRoot = onwer.getView();
        EditText titleInput;
        if(null == titleRoot) {
            titleInput = null;
        } else {
            titleInput = (EditText)titleRoot.findViewById(R.id.edTitle1);
        }
        Intrinsics.checkNotNull(titleInput);
        // Length counts the characters of the current text: a one-character title such as "a" is
        // rejected, while "ab" passes.
        if (titleInput.getText().length() < 2) {
            Toast.makeText(onwer.getContext(), onwer.getContext().getResources().getString(R.string.create_chat_toast1), Toast.LENGTH_LONG).show();
        } else {
            View introductionRoot = onwer.getView();
            EditText introductionInput;
            if (null == introductionRoot) {
                introductionInput = null;
            } else {
                introductionInput = (EditText)introductionRoot.findViewById(R.id.edTitle2);
            }

            Intrinsics.checkNotNull(introductionInput);
            if (introductionInput.getText().length() < 2) {
                Toast.makeText(onwer.getContext(), onwer.getContext().getResources().getString(R.string.create_chat_toast2), Toast.LENGTH_LONG).show();
            } else if (onwer.userIds.size() != 0) {
                // UserList now refers to the same list object as userIds, not a copy.
                onwer.UserList = onwer.userIds;
                // Both fields are read again here. Their text is what was just validated, since
                // the checks and these reads run in the same click call with nothing in between.
                ChatCreateGroupViewModel viewModel = onwer.getGroupViewModel();
                ArrayList<String> userIds = onwer.userIds;
                Intrinsics.checkNotNull(userIds);
                View titleView = onwer.getView();
                EditText titleEdit;
                if (null == titleView) {
                    titleEdit = null;
                } else {
                    titleEdit = (EditText)titleView.findViewById(R.id.edTitle1);
                }

                Intrinsics.checkNotNull(titleEdit);
                String title = titleEdit.getText().toString();
                Intrinsics.checkNotNull(title);
                View introductionView = onwer.getView();
                EditText introductionEdit;
                if (null == introductionView) {
                    introductionEdit = null;
                } else {
                    introductionEdit = (EditText)introductionView.findViewById(R.id.edTitle2);
                }

                Intrinsics.checkNotNull(introductionEdit);
                String introduction = introductionEdit.getText().toString();
                Intrinsics.checkNotNull(introduction);
                int selectedIndex = onwer.selectedIndex;
                // The coroutine is bound to viewModelScope, so it is cancelled if the view model
                // is cleared. The constructor takes introduction before title, so keep that
                // argument order when editing.
                CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
                        new CreateIMChatCoroutine(viewModel, userIds, introduction, title, selectedIndex, null), 3, null);
            } else {
                Toast.makeText(onwer.getContext(), onwer.getContext().getResources().getString(R.string.create_chat_toast3), 1).show();
            }
        }
    }

    public CreateChatClickListener(ChatCreateGroupFragment fragment) {
        this.fragment = fragment;
    }
}
