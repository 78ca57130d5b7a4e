/*
 * Shows a full-screen dialog with a transparent window offering cancel, report and block options
 * for a post. Its arguments hold an optional post position and a block status, both written by
 * newInstance before the fragment is shown. Tapping the vRestContainer view or Cancel only
 * dismisses the dialog. Report dismisses it and hands the arguments back as a fragment result. The
 * block view is removed when the status equals BlockStatus.DefaultBase.INSTANCE.
 */
package app.discovery.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.base.BlockStatus;
import app.base.LazyValue;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DiscoveryMoreDialogFragment extends DialogFragment {
    /**
     * Holds the single property reference passed to blockStatusDelegate.getValue; index 0 is the
     * blockStatus property.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public static final DiscoveryMoreDialogFragment.Companion Companion;
    /**
     * Delegate that yields the block status stored under "BLOCK_BUTTON_STATUS", the same key
     * newInstance writes.
     */
    public final LazyValue blockStatusDelegate = AppUtilsKt.argument(this, "BLOCK_BUTTON_STATUS", null, 2);

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DiscoveryMoreDialogFragment.class), "blockStatus",
                "getBlockStatus()Lcom/seltanex/app/general/BlockStatus;");
        delegatedProperties = properties;
        Companion = new DiscoveryMoreDialogFragment.Companion();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Sizing is done in onStart because the dialog's window exists by then;
                // MATCH_PARENT in both directions makes the dialog fill the screen.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            Window window1 = dialog.getWindow();
            if (window1 != null) {
                // The transparent window background leaves only the inflated layout visible.
                window1.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are looked up through getView(), which returns the view from onCreateView once it
        // has been created.
        View restRoot = getView();
        ((ConstraintLayout) (restRoot == null ? null : restRoot.findViewById(R.id.vRestContainer)))
                .setOnClickListener(new DismissClickListener(this));
        View cancelRoot = getView();
        ((TextView) (cancelRoot == null ? null : cancelRoot.findViewById(R.id.vCancel)))
                .setOnClickListener(new CancelClickListener(this));
        View reportRoot = getView();
        ((TextView) (reportRoot == null ? null : reportRoot.findViewById(R.id.vReport)))
                .setOnClickListener(new ReportClickListener(this));
        // Intrinsics.areEqual is null-tolerant, so a null or any other status leaves the block
        // view visible; only DefaultBase hides it.
        if (Intrinsics.areEqual((BlockStatus) blockStatusDelegate.getValue(delegatedProperties[0]),
                BlockStatus.DefaultBase.INSTANCE)) {
            View blockRoot = getView();
            ((TextView) (blockRoot == null ? null : blockRoot.findViewById(R.id.vBlock))).setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.discovery_more_dialog_fragment, container, false);
    }

    public static final class Companion {
        /**
         * The post position is stored only when non-null, so readers of "POST_POSITION_KEY" must
         * handle its absence; the block status is always stored, even when null.
         */
        public final DiscoveryMoreDialogFragment newInstance(Integer postPosition, BlockStatus blockStatus) {
            DiscoveryMoreDialogFragment fragment = new DiscoveryMoreDialogFragment();
            Bundle argument = new Bundle();
            if (postPosition != null) {
                argument.putInt("POST_POSITION_KEY", postPosition);
            }
            argument.putSerializable("BLOCK_BUTTON_STATUS", blockStatus);
            fragment.setArguments(argument);
            return fragment;
        }
    }

    /** Companion.newInstance as Kotlin callers call it (DiscoveryMoreDialogFragment.newInstance). */
    public static DiscoveryMoreDialogFragment newInstance(Integer postPosition, BlockStatus blockStatus) {
        // Uses the shared Companion instance built in the static initializer.
        return Companion.newInstance(postPosition, blockStatus);
    }
}
