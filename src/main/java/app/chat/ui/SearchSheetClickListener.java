/*
 * Click listener that toggles a GroupMembersFragment header between a title mode and a search
 * mode. A Ref.BooleanRef passed in records which mode the next click switches to. When it is true,
 * the title and search icon are hidden and the search field and cancel text are shown. When it is
 * false, the reverse happens. Because the flag is held by reference, any other holder of the same
 * BooleanRef sees and can change this state.
 */
package app.chat.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SearchSheetClickListener implements android.view.View.OnClickListener{
    /**
     * Flag shared by reference; true means the next click enters search mode.
     */
    public final Ref.BooleanRef stateFlag;
    public final GroupMembersFragment fragment;

    public SearchSheetClickListener(Ref.BooleanRef stateFlag, GroupMembersFragment fragment){
        this.stateFlag = stateFlag;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v){
        Ref.BooleanRef state = this.stateFlag;
        Fragment host = this.fragment;
        GroupMembersFragment.Companion companion = GroupMembersFragment.Companion;
        Intrinsics.checkNotNullParameter(state, "$stateBoolean");
        Intrinsics.checkNotNullParameter(host, "");
        View root;
        View target;
        // Example: starting from true, the first click shows searchContentEt and tvCencal and sets
        // the flag to false, and the second click restores tvTitle and ivsousou and sets the flag
        // back to true.
        if (state.element) {
            // The root view is fetched again before each lookup. A missing view or id makes
            // checkNotNull throw, leaving any views already changed as they are.
            root = host.getView();
            target = root == null ? null : root.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNull(target);
            ((TextView)target).setVisibility(View.GONE);
            root = host.getView();
            target = root == null ? null : root.findViewById(R.id.searchContentEt);
            Intrinsics.checkNotNull(target);
            ((EditText)target).setVisibility(View.VISIBLE);
            root = host.getView();
            target = root == null ? null : root.findViewById(R.id.ivsousou);
            Intrinsics.checkNotNull(target);
            ((ImageView)target).setVisibility(View.GONE);
            root = host.getView();
            target = root == null ? null : root.findViewById(R.id.tvCencal);
            Intrinsics.checkNotNull(target);
            ((TextView)target).setVisibility(View.VISIBLE);
            // The flag is cleared only after all four views have changed, so a failed lookup above
            // leaves it true.
            state.element = false;
        } else {
            // Here the flag is set before the views change, so it becomes true even if a lookup
            // below throws.
            state.element = true;
            root = host.getView();
            target = root == null ? null : root.findViewById(R.id.tvTitle);
            Intrinsics.checkNotNull(target);
            ((TextView)target).setVisibility(View.VISIBLE);
            root = host.getView();
            target = root == null ? null : root.findViewById(R.id.searchContentEt);
            Intrinsics.checkNotNull(target);
            ((EditText)target).setVisibility(View.GONE);
            root = host.getView();
            target = root == null ? null : root.findViewById(R.id.ivsousou);
            Intrinsics.checkNotNull(target);
            ((ImageView)target).setVisibility(View.VISIBLE);
            root = host.getView();
            target = root == null ? null : root.findViewById(R.id.tvCencal);
            Intrinsics.checkNotNull(target);
            ((TextView)target).setVisibility(View.GONE);
        }
    }

}
