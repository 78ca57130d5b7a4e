/*
 * Text watcher for a ChatCreateGroupFragment that resets the backgrounds of three title containers
 * whenever the watched text changes. Each of its three callbacks applies the same result: llTitle
 * and llTitle2 get the shape_corners_7_solid_707070 drawable and llTitle1 gets
 * shape_corners_7_solid_10b6ff. The outcome therefore does not depend on the text or on which
 * callback runs.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleTextWatcher3 implements TextWatcher{
    /**
     * The fragment's view is searched on every callback, so it must exist while the text is being
     * edited.
     */
    public final ChatCreateGroupFragment fragment;
    public TitleTextWatcher3(ChatCreateGroupFragment fragment){
        this.fragment = fragment;
    }
    @Override
    public void afterTextChanged(Editable editable){
        // The Editable is only checked for null; its contents do not affect the backgrounds.
        Intrinsics.checkNotNullParameter(editable, "");
        View root = this.fragment.getView();
        // A missing view or id makes checkNotNull throw, which stops the remaining background
        // changes.
        View target = root == null ? null : root.findViewById(R.id.llTitle);
        Intrinsics.checkNotNull(target);
        ((LinearLayout)target).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        root = this.fragment.getView();
        target = root == null ? null : root.findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(target);
        ((LinearLayout)target).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        root = this.fragment.getView();
        target = root == null ? null : root.findViewById(R.id.llTitle2);
        Intrinsics.checkNotNull(target);
        ((RelativeLayout)target).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }

    @Override
    public void beforeTextChanged(CharSequence c, int i2, int i3, int i4){
        Intrinsics.checkNotNullParameter(c, "");
        View root = this.fragment.getView();
        View target = root == null ? null : root.findViewById(R.id.llTitle);
        Intrinsics.checkNotNull(target);
        ((LinearLayout)target).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        root = this.fragment.getView();
        target = root == null ? null : root.findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(target);
        ((LinearLayout)target).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        root = this.fragment.getView();
        target = root == null ? null : root.findViewById(R.id.llTitle2);
        Intrinsics.checkNotNull(target);
        ((RelativeLayout)target).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }

    @Override
    public void onTextChanged(CharSequence c, int i2, int i3, int i4){
        Intrinsics.checkNotNullParameter(c, "");
        View root = this.fragment.getView();
        View target = root == null ? null : root.findViewById(R.id.llTitle);
        Intrinsics.checkNotNull(target);
        ((LinearLayout)target).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        root = this.fragment.getView();
        target = root == null ? null : root.findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(target);
        ((LinearLayout)target).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        root = this.fragment.getView();
        target = root == null ? null : root.findViewById(R.id.llTitle2);
        Intrinsics.checkNotNull(target);
        ((RelativeLayout)target).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }


}
