/*
 * Pushes each new list from the observed LiveData into the city list of MyAttentionFragment. The
 * list reaches the adapter only when the fragment has a view, that view holds the totalCityLv
 * RecyclerView, and its adapter is an AttentionAdapter. In every other case the update is dropped
 * without error.
 */
package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.AttentionAdapter;

import com.seltanex.app.R;

import java.util.List;
import androidx.lifecycle.Observer;

public final class CityListObserver implements Observer {

    public final MyAttentionFragment fragment;

    public CityListObserver(MyAttentionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        MyAttentionFragment fragment = this.fragment;
        List discountList = (List) obj;
        MyAttentionFragment.Companion companion = MyAttentionFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();

        // getView() is null before the view exists and after it is destroyed, so the lookup falls
        // back to null instead of throwing.
        RecyclerView recyCityList = ((RecyclerView) (view == null ? null : view.findViewById(R.id.totalCityLv)));
        RecyclerView.Adapter adapter = (recyCityList == null ? null : recyCityList.getAdapter());
        AttentionAdapter cityListAdapter;

        if (adapter instanceof AttentionAdapter) {
            cityListAdapter = (AttentionAdapter) adapter;
        } else {
            cityListAdapter = null;
        }

        if (cityListAdapter == null) {

        } else {
            cityListAdapter.submitList(discountList);
        }
    }
}
