/*
 * Observer that, on each UpdateIMChatResult, starts a new background thread running
 * EmperorChatLoader with the fragment, the view model and that result.
 */
package app.chat.ui;

import app.ui.viewmodel.ChatGroupViewModel;
import app.social.model.UpdateIMChatResult;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ThreadLaunchObserver implements Observer {
    public final ChatGroupMessageFragment fragment;
    public final ChatGroupViewModel viewModel;

    public ThreadLaunchObserver(ChatGroupMessageFragment chatGroupMessageFragment, ChatGroupViewModel chatGroupViewModel) {
        this.fragment = chatGroupMessageFragment;
        this.viewModel = chatGroupViewModel;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatGroupMessageFragment chatGroupMessageFragment = this.fragment;
        ChatGroupViewModel chatGroupViewModel = this.viewModel;
        UpdateIMChatResult updateIMChatResult = (UpdateIMChatResult) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "this$0");
        Intrinsics.checkNotNullParameter(chatGroupViewModel, "$this_apply");
        // Every change starts a new thread; nothing here waits for or orders earlier loads, so two
        // quick updates can run at the same time.
        new Thread(new EmperorChatLoader(chatGroupMessageFragment, chatGroupViewModel, updateIMChatResult)).start();
    }
}
