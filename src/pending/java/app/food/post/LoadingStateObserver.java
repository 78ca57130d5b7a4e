package app.food.post;

import app.foodrecord.viewmodel.FoodRecordViewModel;
import app.foodrecord.viewmodel.UnreadCountCoroutine;

import k.p.Observer;

public final class LoadingStateObserver implements Observer {
    public final FoodFragment fragment;

    @Override
    public final void onChanged(Object o) {
        FoodFragment fragment = this.fragment;
        Integer count = (Integer) o;
        FoodRecordViewModel viewModel = fragment.getViewModel();
        int unreadCount = count == null ? 0 : count.intValue();
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new UnreadCountCoroutine(viewModel, unreadCount, null), 3, null);
    }

    public LoadingStateObserver(FoodFragment fragment) {
        this.fragment = fragment;
    }
}
