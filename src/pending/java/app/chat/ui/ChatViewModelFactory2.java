package app.chat.ui;

import android.app.Activity;
import android.app.Application;
import app.base.LoadingViewModel;
import app.ui.viewmodel.RecordViewModel;

public final class ChatViewModelFactory2 implements k.p.f0 {

    public final ChatListFragment fragment;

    public ChatViewModelFactory2(ChatListFragment chatListFragment) {
        this.fragment = chatListFragment;
    }

    @Override
    public <T extends k.p.c0> T a(Class<T> cls) {
        n.q.c.j_2.e(cls, "modelClass");
        Activity activity = this.fragment.getActivity();
        n.q.c.j_2.c(activity);
        Application application = activity.getApplication();
        n.q.c.j_2.d(application, "activity!!.application");
        ChatListFragment chatListFragment = this.fragment;
        LoadingViewModel loadingViewModel = chatListFragment.getLoadingViewModel();
        return (T) new RecordViewModel(application, loadingViewModel);
    }
}
