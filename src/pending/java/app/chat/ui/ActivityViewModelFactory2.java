package app.chat.ui;

import android.app.Activity;
import android.app.Application;

import app.base.Repository;
import app.collect.model.BookMarkModel;

public final class ActivityViewModelFactory2 implements k.p.f0 {
    public final BookMarkFragment fragment;

    public ActivityViewModelFactory2(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

    @Override
    public <T extends k.p.c0> T a(Class<T> cls) {
        n.q.c.j_2.e(cls, "modelClass");
        Activity activity = this.fragment.getActivity();
        n.q.c.j_2.c(activity);
        Application application = activity.getApplication();
        n.q.c.j_2.d(application, "activity!!.application");
        Repository repository = this.fragment.getRepository();
        String str = (String) this.fragment.useSub.getValue(BookMarkFragment.propertyDelegates[0]);
        return (T) new BookMarkModel(application, repository, str);
    }
}
