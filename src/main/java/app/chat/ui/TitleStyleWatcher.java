/*
 * Keeps three title rows of ChatCreateGroupFragment styled while a text field is edited. On every
 * TextWatcher callback it paints llTitle with shape_corners_7_solid_10b6ff and both llTitle1 and
 * llTitle2 with shape_corners_7_solid_707070. All three callbacks run the same code, so the look
 * is the same before, during and after each change, and this watcher never switches to another
 * style.
 */
package app.chat.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleStyleWatcher implements TextWatcher {
    public final ChatCreateGroupFragment fragment;
    public TitleStyleWatcher(ChatCreateGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
        // Each lookup calls getView() again. checkNotNull throws NullPointerException if the
        // fragment has no view or the id is missing, so edits must happen only while the view
        // exists.
        View root = fragment.getView();
        View title = root == null ? null : root.findViewById(R.id.llTitle);
        Intrinsics.checkNotNull(title);
        ((LinearLayout) title).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        root = fragment.getView();
        View title1 = root == null ? null : root.findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(title1);
        ((LinearLayout) title1).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        root = fragment.getView();
        View title2 = root == null ? null : root.findViewById(R.id.llTitle2);
        Intrinsics.checkNotNull(title2);
        ((RelativeLayout) title2).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Applies the same styling before the change is made; s is required to be non-null.
        Intrinsics.checkNotNullParameter(s, "s");
        View root = fragment.getView();
        View title = root == null ? null : root.findViewById(R.id.llTitle);
        Intrinsics.checkNotNull(title);
        ((LinearLayout) title).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        root = fragment.getView();
        View title1 = root == null ? null : root.findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(title1);
        ((LinearLayout) title1).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        root = fragment.getView();
        View title2 = root == null ? null : root.findViewById(R.id.llTitle2);
        Intrinsics.checkNotNull(title2);
        ((RelativeLayout) title2).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Since each of the three callbacks sets all three backgrounds, one edit makes nine
        // setBackgroundResource calls in total.
        Intrinsics.checkNotNullParameter(s, "s");
        View root = fragment.getView();
        View title = root == null ? null : root.findViewById(R.id.llTitle);
        Intrinsics.checkNotNull(title);
        ((LinearLayout) title).setBackgroundResource(R.drawable.shape_corners_7_solid_10b6ff);
        root = fragment.getView();
        View title1 = root == null ? null : root.findViewById(R.id.llTitle1);
        Intrinsics.checkNotNull(title1);
        ((LinearLayout) title1).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
        root = fragment.getView();
        View title2 = root == null ? null : root.findViewById(R.id.llTitle2);
        Intrinsics.checkNotNull(title2);
        ((RelativeLayout) title2).setBackgroundResource(R.drawable.shape_corners_7_solid_707070);
    }
}
