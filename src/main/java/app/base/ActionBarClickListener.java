/*
 * Forwards a view click to its action bar component's callback; the component must be an
 * IconResComponent, because onClick casts it before invoking the callback.
 */
package app.base;

import android.view.View;

import com.seltanex.app.general.MvmActionBar;

public final class ActionBarClickListener implements View.OnClickListener {

    public final MvmActionBar.Component component;

    public ActionBarClickListener(MvmActionBar.Component component) {
        this.component = component;
    }

    @Override
    public final void onClick(View view) {
        MvmActionBar.Component component = this.component;
        ((MvmActionBar.Component.IconResComponent) component).callback.invoke();
    }
}
