/*
 * After a multiple-permission request returns, opens the image source picker dialog when no
 * permission was denied.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import app.profile.ImageSourceDialogFragment;

import java.util.Map;

public final class PermissionResultObserver implements ActivityResultCallback {
    public final ChatCreateGroupFragment fragment;

    public PermissionResultObserver(ChatCreateGroupFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object t) {
        Map map = (Map) t;
        // Passes when no value is FALSE, which also holds for an empty map. Nothing happens if the
        // fragment has no activity.
        if (!map.containsValue(Boolean.FALSE)) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                ImageSourcePickerListener listener = new ImageSourcePickerListener(fragment);
                ImageSourceDialogFragment imageSourceDialogFragment = new ImageSourceDialogFragment();
                // The picker's choice goes to an ImageSourcePickerListener bound to this fragment.
                // The tag names the dialog in the activity's fragment manager.
                imageSourceDialogFragment.listener = listener;
                String tag = "EditProfileImageSourceDialogFragment";
                imageSourceDialogFragment.show(activity.getSupportFragmentManager() , tag);
            }
        }
    }
}
