/*
 * Forwards a click on an action-bar view to the callback of the component it holds, which it
 * treats as a TextResComponent.
 */
package app.base;

import android.view.View;

import com.seltanex.app.general.MvmActionBar;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSaveClickListener implements View.OnClickListener {

    public final MvmActionBar.Component component;

    @Override
    public final void onClick(View view) {

        MvmActionBar.Component component = this.component;
        int i = MvmActionBar.ZERO;

        // A null component fails here, and a component of any other subtype fails at the cast
        // below.
        Intrinsics.checkNotNullParameter(component, "$component");

        ((MvmActionBar.Component.TextResComponent) component).callback.invoke();
    }

    public ActionSaveClickListener(MvmActionBar.Component component) {
        this.component = component;
    }
}
