/*
 * Observer of post events that ignores every event it receives; instance and INSTANCE refer to one
 * shared object.
 */
package app.food.post;

import androidx.lifecycle.Observer;

import app.base.Event;
import app.foodrecord.detail.PostEvent;

public final class NoopObserver implements Observer<Event<? extends PostEvent>> {
    public static final NoopObserver instance = new NoopObserver();
    public static final NoopObserver INSTANCE = instance;

    @Override
    public final void onChanged(Event<? extends PostEvent> event) {
        int i = FoodFragment.DEFAULT_CODE2;
    }
}
