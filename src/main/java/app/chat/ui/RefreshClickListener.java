/*
 * Click listener that asks the ContactSearchFragment's view model to refresh each time the bound
 * view is tapped.
 */
package app.chat.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshClickListener implements android.view.View.OnClickListener{
    public final ContactSearchFragment fragment;

    public RefreshClickListener(ContactSearchFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v){
        ContactSearchFragment fragment = this.fragment;
        ContactSearchFragment.Companion instance = ContactSearchFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "");
        // The view model is fetched from the fragment on each click rather than kept in the
        // listener.
        fragment.getViewModel().refresh();
    }


}
