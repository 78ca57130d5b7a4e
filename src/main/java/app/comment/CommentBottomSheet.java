package app.comment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The comment sheet the profile-result, close and emoji listeners of app.comment belong to: a
 * bottom sheet fragment whose close finishes its activity.
 */
public class CommentBottomSheet extends BottomSheetDialogFragment {
    public static final Companion Companion = new Companion();

    public final String tag = "CommentBottomSheet";

    public static final class Companion {
    }
}
