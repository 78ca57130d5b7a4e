/*
 * Flips the static PrivateMessageFragment.initialized flag on each click and swaps the
 * ivGroupSwitch icon to match.
 */
package app.chat.ui;

import android.view.View;
import android.widget.ImageView;

import com.seltanex.app.R;

import java.util.Objects;

public final class GroupSwitchClickListener2 implements View.OnClickListener {
    public final PrivateMessageFragment fragment;

    public GroupSwitchClickListener2(PrivateMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        View switchView = null;
        ImageView imageView;
        int iconRes;
        // Toggles the flag and shows the matching switch icon.
        if (PrivateMessageFragment.initialized) {
            PrivateMessageFragment.initialized = false;
            View root = fragment.getView();
            if (root != null) {
                switchView = root.findViewById(R.id.ivGroupSwitch);
            }
            Objects.requireNonNull(switchView);
            imageView = (ImageView) switchView;
            iconRes = R.mipmap.icon_group_switch;
        } else {
            PrivateMessageFragment.initialized = true;
            View root = fragment.getView();
            if (root != null) {
                switchView = root.findViewById(R.id.ivGroupSwitch);
            }
            Objects.requireNonNull(switchView);
            imageView = (ImageView) switchView;
            iconRes = R.mipmap.icon_group_unswitch;
        }
        imageView.setImageResource(iconRes);
    }
}
