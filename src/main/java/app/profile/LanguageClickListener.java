/*
 * Shows an action sheet with two language entries when the language row is clicked;
 * LanguageSelectListener receives the tapped position.
 */
package app.profile;

import android.view.View;

import app.ui.bottommenu.ActionSheet;
import app.ui.bottommenu.MenuItem;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener
implements View.OnClickListener {
    public final SettingFragment owner;

    public LanguageClickListener(SettingFragment settingFragment) {
        this.owner = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        SettingFragment this$0 = this.owner;
        int initialValue = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        ActionSheet actionSheet = new ActionSheet(this$0.getActivity());
        // Entry order is the contract with LanguageSelectListener. Position 0 maps to English and
        // position 1 to the second entry, so reordering here changes which language is applied.
        MenuItem englishItem = new MenuItem("English", MenuItem.ItemStyle.COMMON);
        actionSheet.items.add(englishItem);
        // The second entry uses the STRESS style, which sets it apart from the COMMON first entry.
        MenuItem chineseItem = new MenuItem("\u4e2d\u6587", MenuItem.ItemStyle.STRESS);
        actionSheet.items.add(chineseItem);
        actionSheet.callback = new LanguageSelectListener(this$0);
        actionSheet.show();
    }
}
