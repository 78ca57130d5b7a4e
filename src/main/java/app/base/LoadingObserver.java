/*
 * Observer for a fragment's loading flag that shows or hides the host activity's vLoadingContainer
 * through AppUtilsKt.setGroupVisible.
 */
package app.base;

import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import app.activity.BaseActivity;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class LoadingObserver implements Observer {

    public final ContainerFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Boolean loading = (Boolean) obj;

        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // A null value fails here rather than being read as false.
        Intrinsics.checkNotNullExpressionValue(loading, "show");
        boolean loading2 = loading;

        FragmentActivity activity = fragment.getActivity();
        AppCompatActivity appActivity = null;
        if (activity instanceof BaseActivity) {
            appActivity = (BaseActivity) activity;
        }
        // Nothing changes when the fragment is detached, when its host is not a BaseActivity, or
        // when the layout has no vLoadingContainer.
        if (appActivity != null) {
            LinearLayout linearLayout = (LinearLayout) appActivity.findViewById(R.id.vLoadingContainer);
            if (linearLayout != null) {
                AppUtilsKt.setGroupVisible(linearLayout, loading2);
            }
        }
    }

    public LoadingObserver(ContainerFragment fragment) {
        this.fragment = fragment;
    }
}
