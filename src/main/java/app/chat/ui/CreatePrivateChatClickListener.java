/*
 * Click handler that launches the private-chat creation screen with an empty input and then
 * dismisses the fragment's anchor popup.
 */
package app.chat.ui;

import android.view.View;

import com.seltanex.app.ui.act.ChatCreatePrivateActivity;

import java.util.Objects;

import app.ui.dialog.AnchorPopupDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CreatePrivateChatClickListener implements View.OnClickListener {
  public final GroupFragment fragment;

  public CreatePrivateChatClickListener(GroupFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    GroupFragment groupFragment = this.fragment;
    int i = GroupFragment.ZERO;
    Intrinsics.checkNotNullParameter(groupFragment, "this$0");
    groupFragment.createPrivateLauncher.launch(
        new ChatCreatePrivateActivity.Input(""),
        null);
    ((AnchorPopupDialog) Objects.requireNonNull(
        groupFragment.tabState)).dismiss();
  }
}
