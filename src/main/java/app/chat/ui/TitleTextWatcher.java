/*
 * Text watcher that repaints the group management fragment's three title boxes and refreshes its
 * tab text color whenever the watched text changes. llTitle gets one background, while llTitle1
 * and llTitle2 share another. After that, setTabTextColor is called with the application context
 * and index 1. All three callbacks do the same work and ignore the edit's text and positions. For
 * each edit Android calls beforeTextChanged, onTextChanged and afterTextChanged in that order, so
 * every keystroke, and also every programmatic setText, runs the repaint three times.
 */
package app.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleTextWatcher implements TextWatcher {

    public final GroupManagementFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        ((LinearLayout) this.fragment.getView().findViewById(R.id.llTitle)).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.llTitle1)).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        ((RelativeLayout) this.fragment.getView().findViewById(R.id.llTitle2)).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        // The index is always 1, so every edit points the tab color at the same tab, whatever was
        // typed.
        GroupManagementFragment owner = this.fragment;
        Activity activity = this.fragment.getActivity();
        // Throws if the fragment is detached when the text changes, which can happen during a
        // programmatic change made after detachment.
        Intrinsics.checkNotNull(activity);
        Context applicationContext = activity.getApplicationContext();
        owner.setTabTextColor(applicationContext, 1);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        ((LinearLayout) this.fragment.getView().findViewById(R.id.llTitle)).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.llTitle1)).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        ((RelativeLayout) this.fragment.getView().findViewById(R.id.llTitle2)).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        GroupManagementFragment owner = this.fragment;
        Activity activity = this.fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        Context applicationContext = activity.getApplicationContext();
        owner.setTabTextColor(applicationContext, 1);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ((LinearLayout) this.fragment.getView().findViewById(R.id.llTitle)).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        ((LinearLayout) this.fragment.getView().findViewById(R.id.llTitle1)).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        ((RelativeLayout) this.fragment.getView().findViewById(R.id.llTitle2)).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        GroupManagementFragment owner = this.fragment;
        Activity activity = this.fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        Context applicationContext = activity.getApplicationContext();
        owner.setTabTextColor(applicationContext, 1);
    }

    public TitleTextWatcher(GroupManagementFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
