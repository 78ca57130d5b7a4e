/*
 * Observes a LiveData value and, depending on type, only casts it: type 0 to PostEventBase, type 1
 * to Boolean (which also unboxes it, so null throws), type 2 to SearchUserBlockedsResult. A value
 * of the wrong class throws ClassCastException, and any other type throws NullPointerException.
 */
package unnamed;

import app.social.model.SearchUserBlockedsResult;
import app.post.state.PostEventBase;

import androidx.lifecycle.Observer;

public final class ResultObserver<T> implements Observer<T> {
    public final int type;

    @Override
    public final void onChanged(T value) {
        switch (type) {
            case 0:
                PostEventBase postEventBase = (PostEventBase) value;
                return;
            case 1:
                Boolean bool = (Boolean) value;
                bool.booleanValue();
                return;
            case 2:
                SearchUserBlockedsResult searchUserBlockedsResult = (SearchUserBlockedsResult) value;
                return;
            default:
                throw null;
        }
    }

    public ResultObserver(int type) {
        this.type = type;
    }
}
