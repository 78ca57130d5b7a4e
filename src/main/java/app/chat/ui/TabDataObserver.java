/*
 * Hands each tab data request to the tab indicator in the restaurant search fragment's layout.
 */
package app.chat.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.base.TabDataRequest;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmTabIndicator;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 刷新导航
 */
public final class TabDataObserver implements Observer {
    public final RestaurantSearchFragment owner;

    public TabDataObserver(RestaurantSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        Fragment this_ = this.owner;
        TabDataRequest it = (TabDataRequest) o;
        int i = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        View view = this_.getView();
        ((MvmTabIndicator) (view == null ? null : view.findViewById(R.id.RestaurabtvTabIndicator))).setTabDataRequest(it);
    }
}
