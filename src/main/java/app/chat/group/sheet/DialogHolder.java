/*
 * Base for dialog content holders: the constructor inflates the subclass's layout and then calls
 * bindViews() so subclasses can look up their child views.
 */
package app.chat.group.sheet;

import android.content.Context;
import android.view.View;

public abstract class DialogHolder {
    public View view;

    public DialogHolder(Context context){
        // Both hooks run before the subclass constructor body, so they must not rely on its
        // fields.
        view = View.inflate(context, this.getLayoutId(), null);
        this.bindViews();
    }

    public abstract void bindViews();

    public abstract int getLayoutId();
}
