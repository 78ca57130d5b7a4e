/*
 * Observes a Boolean flag, stores it in hasPendingUpload and restyles the fragment's tvDelete
 * button to match. A true value shows chat_group_title2 with the fc4b4a background and text
 * colour. A false value shows str_add in white text on the 499ce2 background. While isLoaded is
 * false, the button is also made visible after styling. Every lookup goes through getView() and
 * getActivity(), so a missing view causes a NullPointerException on the TextView call and a
 * missing activity fails checkNotNull.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.seltanex.app.R;
import androidx.lifecycle.Observer;

public final class DeleteButtonObserver implements Observer {

    public final ChatGroupMessageFragment owner;

    public DeleteButtonObserver(ChatGroupMessageFragment chatGroupMessageFragment) {
        this.owner = chatGroupMessageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ChatGroupMessageFragment chatGroupMessageFragment = this.owner;
        Boolean bool = (Boolean) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "");
        // A null value from the LiveData fails here, before any field is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "");
        // The field is stored first, so it is updated even if a later view lookup throws.
        chatGroupMessageFragment.hasPendingUpload = bool;
        boolean booleanValue = bool;
        // True branch: text, background and text colour are each set through a fresh findViewById
        // call on the fragment's view.
        if (booleanValue) {
            View view = chatGroupMessageFragment.getView();
            View findViewById = view == null ? null : view.findViewById(R.id.tvDelete);
            Activity activity = chatGroupMessageFragment.getActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity);
            ((TextView) findViewById).setText(activity.getResources().getText(R.string.chat_group_title2));
            View view2 = chatGroupMessageFragment.getView();
            View findViewById2 = view2 == null ? null : view2.findViewById(R.id.tvDelete);
            ((TextView) findViewById2).setBackgroundResource(R.drawable.shape_corners_28_solid_fc4b4a);
            View view3 = chatGroupMessageFragment.getView();
            View findViewById3 = view3 == null ? null : view3.findViewById(R.id.tvDelete);
            Activity activity2 = chatGroupMessageFragment.getActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity2);
            ((TextView) findViewById3).setTextColor(activity2.getResources().getColor(R.color.color_FC4B4A));
        } else {
            // The false branch sets the same three properties using the str_add text, white text
            // colour and the 499ce2 background.
            View view4 = chatGroupMessageFragment.getView();
            View findViewById4 = view4 == null ? null : view4.findViewById(R.id.tvDelete);
            Activity activity3 = chatGroupMessageFragment.getActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity3);
            ((TextView) findViewById4).setText(activity3.getResources().getText(R.string.str_add));
            View view5 = chatGroupMessageFragment.getView();
            View findViewById5 = view5 == null ? null : view5.findViewById(R.id.tvDelete);
            Activity activity4 = chatGroupMessageFragment.getActivity();
            kotlin.jvm.internal.Intrinsics.checkNotNull(activity4);
            ((TextView) findViewById5).setTextColor(activity4.getResources().getColor(R.color.white));
            View view6 = chatGroupMessageFragment.getView();
            View findViewById6 = view6 == null ? null : view6.findViewById(R.id.tvDelete);
            ((TextView) findViewById6).setBackgroundResource(R.drawable.shape_corners_28_solid_499ce2);
        }
        // Visibility is forced on only while isLoaded is false; once isLoaded is true, the button
        // keeps whatever visibility it already has.
        if (!chatGroupMessageFragment.isLoaded) {
            View view7 = chatGroupMessageFragment.getView();
            View findViewById7 = view7 == null ? null : view7.findViewById(R.id.tvDelete);
            ((TextView) findViewById7).setVisibility(View.VISIBLE);
        }
    }
}
