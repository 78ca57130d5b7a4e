/*
 * Clears the search field: a click empties searchContentEt in the activity's main binding.
 */
package app.chat.search;

import android.view.View;

import com.seltanex.app.ui.act.ChatSearchRecordActivity;

import app.databinding.search.SearchCityBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class ClearQueryClickListener implements View.OnClickListener {
    public final ChatSearchRecordActivity activity;

    public ClearQueryClickListener(ChatSearchRecordActivity chatSearchRecordActivity) {
        this.activity = chatSearchRecordActivity;
    }

    @Override
    public final void onClick(View v) {
        ChatSearchRecordActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        SearchCityBindingBase searchCityBindingBase = this$0.mainBinding;
        // mainBinding is a lateinit binding; it must be assigned before any click arrives.
        if (searchCityBindingBase != null) {
            searchCityBindingBase.searchContentEt.setText("");
        } else {
            // With no binding yet, Kotlin's lateinit check throws
            // UninitializedPropertyAccessException naming "mainBinding"; the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mainBinding");
            throw null;
        }
    }
}
