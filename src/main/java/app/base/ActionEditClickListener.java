/*
 * Forwards a click on an action-bar view to the callback of the component it holds, which it
 * treats as a TextStringComponent.
 */
package app.base;

import android.view.View;

import com.seltanex.app.general.MvmActionBar;

import kotlin.jvm.internal.Intrinsics;

public final class ActionEditClickListener implements View.OnClickListener {

    public final MvmActionBar.Component component;

    @Override
    public final void onClick(View view) {

        MvmActionBar.Component component = this.component;

        // A null component fails here, and a component of any other subtype fails at the cast
        // below.
        Intrinsics.checkNotNullParameter(component, "$component");

        ((MvmActionBar.Component.TextStringComponent) component).callback.invoke();
    }

    public ActionEditClickListener(MvmActionBar.Component component) {
        this.component = component;
    }
}
