/*
 * Action for the create-post action bar that chooses its behaviour by actionId: 0 presses back on
 * the host activity, and 1 sends the tap to the view model's media button handler.
 */
package app.chat.ui;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarAction extends Lambda implements Function0 {
    public final int actionId;
    /**
     * Must be a CreatePostFragment for ids 0 and 1, because it is cast on each invoke.
     */
    public final Object target;

    public ToolbarAction(int actionId, Object target) {
        super(0);
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                ComponentActivity it = ((CreatePostFragment) this.target).getActivity();
                // Without an attached activity, the cancel tap does nothing.
                if (it != null) {
                    it.onBackPressed();
                }
                return Unit.INSTANCE;
            case 1:
                ((CreatePostFragment) this.target).getViewModel().clickMediaButton();
                return Unit.INSTANCE;
            // Any other id throws when invoked.
            default:
                throw null;
        }
    }
}
