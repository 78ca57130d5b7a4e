/*
 * Full-screen dialog offering the gallery, the camera, removing the picture or cancelling. onStart
 * stretches the dialog window and sets its background, and onViewCreated attaches one click
 * listener to each of five views, each listener holding this dialog. ImageSourceListener lets a
 * caller receive the chosen MediaSource or the remove choice.
 */
package app.profile;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.post.MediaSource;
import app.ui.helpers.UiHelpers;
import com.seltanex.app.R;
import androidx.fragment.app.DialogFragment;

public final class ImageSourceDialogFragment extends DialogFragment {
    public static final  int defaultCode = 0;
    /**
     * Set by the caller before showing; the dialog's own code here never reads it.
     */
    public ImageSourceListener listener;

    /**
     * onSourceSelected receives the chosen MediaSource; onRemoveSelected takes no argument because
     * removal needs no source.
     */
    public static interface  ImageSourceListener {
        public void onSourceSelected(MediaSource source);
        public void onRemoveSelected();
    }

    /**
     * The window exists only after the dialog is started, so layout and background are applied
     * here rather than in onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog!= null) {
            // -1 is the platform value for MATCH_PARENT, so the window fills the screen in both
            // directions.
            int width = -1;
            int height = -1;
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(width, height);
            }

            Window window2 = dialog.getWindow();
            if (window2!= null) {
                // Background colour 0 is applied to the same window after sizing.
                UiHelpers.setWindowBackgroundColor(0, window2);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_profile_image_source_dialog_fragment,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Without a context there is nothing to wire, so no listener is set.
        super.onViewCreated(view, savedInstanceState);
        if (getContext() == null) {
            return;
        }
        // Tapping the area around the options dismisses the dialog, as does cancel below.
        View container = (ConstraintLayout)(getView() == null ? null : getView().findViewById(R.id.vRestContainer));
        container.setOnClickListener(new DialogDismissClickListener(this));
        TextView cancel = (TextView)(getView() == null ? null : getView().findViewById(R.id.vCancel));
        cancel.setOnClickListener(new DismissClickListener(this));
        TextView gallery = (TextView)(getView() == null ? null : getView().findViewById(R.id.vGallery));
        gallery.setOnClickListener(new GalleryClickListener(this));
        TextView camera = (TextView)(getView() == null ? null : getView().findViewById(R.id.vCamera));
        camera.setOnClickListener(new CameraClickListener(this));
        TextView remove = (TextView)(getView() == null ? null : getView().findViewById(R.id.vRemove));
        remove.setOnClickListener(new SheetCloseClickListener(this));
    }

}
