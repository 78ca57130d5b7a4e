package app.chat.ui;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.MediaAdapter;

import com.seltanex.app.R;
import com.seltanex.app.ui.act.RestaurantActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class ReleaseListObserver implements Observer {

    public final ReleaseFoodFragment owner;

    public ReleaseListObserver(ReleaseFoodFragment releaseFoodFragment) {
        owner = releaseFoodFragment;
    }

    @Override
    public final void onChanged(Object value) {
        ReleaseFoodFragment releaseFoodFragment = owner;
        List list = (List) value;
        KProperty<Object>[] properties = ReleaseFoodFragment.properties;
        Intrinsics.checkNotNullParameter(releaseFoodFragment, "");
        View view = releaseFoodFragment.getView();
        ListAdapter listAdapter = null;
        RecyclerView.Adapter adapter = ((RecyclerView) (view == null ? null : view.findViewById(R.id.ReleasevMediaList))).getAdapter();
        if (adapter instanceof MediaAdapter) {
            listAdapter = (MediaAdapter) adapter;
        }
        if (listAdapter != null) {
            listAdapter.submitList(list);
        }
        if (!list.isEmpty() && list.size() == 2 && releaseFoodFragment.restaurantMissing) {
            releaseFoodFragment.startActivity(new Intent(releaseFoodFragment.getActivity(), RestaurantActivity.class));
        }
    }
}
