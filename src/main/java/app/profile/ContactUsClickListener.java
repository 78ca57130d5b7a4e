/*
 * Opens an action sheet with a single contact email entry when the contact row is clicked. A
 * ContactActionListener bound to the same fragment handles taps on that entry.
 */
package app.profile;

import android.view.View;

import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class ContactUsClickListener
implements View.OnClickListener {
    public final SettingFragment owner;

    public ContactUsClickListener(SettingFragment settingFragment) {
        this.owner = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment this$0 = this.owner;
        int initialValue = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionSheet actionSheet = new ActionSheet(this$0.getActivity());
        // The label is the localized email string followed by a fixed contact suffix, shown in the
        // COMMON style.
        MenuItem item = new MenuItem(Intrinsics.stringPlus(this$0.getString(R.string.email), ":cs@contact.example"), MenuItem.ItemStyle.COMMON);
        actionSheet.items.add(item);
        // The callback and item are both set before show, so the sheet is fully configured when it
        // appears.
        actionSheet.callback = new ContactActionListener(this$0);
        actionSheet.show();
    }
}
