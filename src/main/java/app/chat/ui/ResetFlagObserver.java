/*
 * When an observed Event yields true, it schedules a DiscoveryScrollRunnable on the main thread
 * 240 ms later and writes a false Event back to the model's resetFlag.
 */
package app.chat.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.base.Event;

import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagObserver implements Observer {
    public final AllFoodRecordFragment fragment;

    @Override
    public final void onChanged(Object o) {
        AllFoodRecordFragment fragment = this.fragment;
        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // areEqual treats null content as not true, so an already-handled or empty event does
        // nothing.
        if (Intrinsics.areEqual((Boolean) ((Event) o).getContentIfNotHandled(), true)) {
            new Handler(Looper.getMainLooper()).postDelayed(new DiscoveryScrollRunnable(fragment), 240L);
            // If this observer watches resetFlag, the false value written here comes back to it
            // and fails the true check, so it does not loop.
            fragment.getViewModel().resetFlag.setValue(new Event<>(Boolean.FALSE));
        }
    }

    public ResetFlagObserver(AllFoodRecordFragment fragment) {
        this.fragment = fragment;
    }
}
