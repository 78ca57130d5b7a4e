/*
 * Tap handler for a member row's check icon: it flips the holder's checked flag, swaps the icon,
 * and reports the row position to the selection listener.
 */
package app.chat.group.sheet;

import android.view.View;

import com.seltanex.app.R;

import app.ui.dialog.listeners.ItemSelectCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCheckClickListener implements View.OnClickListener{

    public final MemberItemHolder memberHolder;
    public final ItemSelectCallback listener;

    public ItemCheckClickListener(MemberItemHolder memberHolder, ItemSelectCallback listener) {
        this.memberHolder = memberHolder;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {

        MemberItemHolder memberHolder = this.memberHolder;
        ItemSelectCallback listener = this.listener;
        Intrinsics.checkNotNullParameter(memberHolder, "this$0");
        Intrinsics.checkNotNullParameter(listener, "$listener");

        // checked starts true, so the first tap clears it, shows icon_sheet_group_normal and
        // passes TRUE, which the select listeners here treat as adding the user; the next tap sets
        // it back, shows icon_sheet_group_pass and passes FALSE, which removes the entry.
        if(memberHolder.checked){
            memberHolder.checked = false;
            memberHolder.checkView.setImageResource(R.mipmap.icon_sheet_group_normal);

            listener.onItemSelected(memberHolder.position, Boolean.TRUE);

        }else{
            memberHolder.checked = true;
            memberHolder.checkView.setImageResource(R.mipmap.icon_sheet_group_pass);

            listener.onItemSelected(memberHolder.position, Boolean.FALSE);
        }

    }
}
