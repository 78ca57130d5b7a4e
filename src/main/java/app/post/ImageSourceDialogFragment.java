/*
 * Shows a full-window dialog for choosing where post media comes from: gallery, taking a picture
 * or taking a video. Tapping the cancel row or the area around the sheet also has a listener. Each
 * row gets its own click listener built around this fragment, and those listeners reach the caller
 * through the public listener field. The window is sized and given a background in onStart, once
 * the dialog exists.
 */
package app.post;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImageSourceDialogFragment extends DialogFragment {
    /**
     * Constant 0, set in the static block.
     */
    public static final int defaultIndex;

    /**
     * Set by the code that shows the dialog and read by the row click listeners. It stays null
     * until it is assigned.
     */
    public ImageSourceListener listener;

    static {
        defaultIndex = 0;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist only once super.onStart has run, and each may still be
        // null, so each step is guarded.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -1);
            }

            Window backgroundWindow = dialog.getWindow();
            if (backgroundWindow != null) {
                // A colour value of 0 has zero alpha as an ARGB int, so the dialog window gets no
                // visible background of its own.
                UiHelpers.setWindowBackgroundColor(0, backgroundWindow);
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.create_post_image_source_dialog_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Without a context the rows are left unwired.
        if (this.getContext() == null) {
            return;
        } else {
            // Every lookup uses getView(), which holds the view returned by onCreateView at this
            // point. A missing id gives null and the call throws.
            View root = this.getView();
            ((ConstraintLayout) (root == null ? null : root.findViewById(R.id.vRestContainer))).setOnClickListener(new BackClickListener(this));
            root = this.getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.vCancel))).setOnClickListener(new CloseSheetClickListener(this));
            root = this.getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.vGallery))).setOnClickListener(new GalleryClickListener(this));
            root = this.getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.vTakePicture))).setOnClickListener(new TakePictureClickListener(this));
            root = this.getView();
            ((TextView) (root == null ? null : root.findViewById(R.id.vTakeVideo))).setOnClickListener(new TakeVideoClickListener(this));
        }
    }

    /**
     * Adds nothing beyond OnSourceSelectedListener, so an ImageSourceListener can be used wherever
     * the row listeners expect the parent type.
     */
    public interface ImageSourceListener extends OnSourceSelectedListener {
        void onSourceSelected(MediaSource source);
    }

    /** The name the source rows' click listeners read the listener under. */
    public interface OnSourceSelectedListener {
        void onSourceSelected(MediaSource source);
    }
}
