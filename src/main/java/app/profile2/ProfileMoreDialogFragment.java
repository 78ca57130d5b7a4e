/*
 * Full-screen dialog of extra options for a post on the profile. newInstance stores an optional
 * post position in the arguments, and onCreateView inflates the layout. onStart sizes and styles
 * the window. onActivityCreated wires the background container and the cancel button to dismiss,
 * and the delete button to a confirmation alert. Only a confirmed delete produces output, sent as
 * a fragment result carrying the arguments plus DELETE_KEY.
 */
package app.profile2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileMoreDialogFragment extends DialogFragment {
    /**
     * The single shared Companion that holds newInstance. The null fills the marker parameter its
     * constructor requires.
     */
    public static final Companion Companion = new Companion(null);
    /** The companion under the name the profile screen's action observer reads (unnamed.ActionObserver). */
    public static final Companion companion = Companion;

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen.
                window.setLayout(-1, -1);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                // Styling runs after the size change, on the same dialog window.
                UiHelpers.applyWindowStyle(0, window2);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Context context = getContext();
        // Without a context nothing is wired, and none of the three views respond to clicks.
        if (context != null) {
            View view = getView();
            ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.vRestContainer))).setOnClickListener(new ContainerClickListener(this));
            View view2 = getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.vCancel))).setOnClickListener(new CancelClickListener(this));
            View view3 = getView();
            ((TextView) (view3 == null ? null : view3.findViewById(R.id.vDelete))).setOnClickListener(new DeleteClickListener(context, this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.profile_more_dialog_fragment, viewGroup, false);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final ProfileMoreDialogFragment newInstance(Integer num) {
            ProfileMoreDialogFragment profileMoreDialogFragment = new ProfileMoreDialogFragment();
            Bundle bundle = new Bundle();
            // A null position leaves the key out. The bundle is still set, but empty, and the
            // delete result then carries no position.
            if (num != null) {
                bundle.putInt("POST_POSITION_KEY", num.intValue());
            }
            profileMoreDialogFragment.setArguments(bundle);
            return profileMoreDialogFragment;
        }
    }

    /** Companion.newInstance as Kotlin callers call it (ProfileMoreDialogFragment.newInstance). */
    public static ProfileMoreDialogFragment newInstance(Integer num) {
        return Companion.newInstance(num);
    }
}
