/*
 * Builds both sheets through the AppUtilsKt factories with empty lists, gives each an adapter,
 * shows it, and drains the main looper. Each shown layout is told apart by a view id found only in
 * it: tvAdd for the chat sheet and reCreate for the invitation sheet. The chat adapter's listener
 * is called directly to check that a selection reaches the handler.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.base.AppUtilsKt;
import app.ui.dialog.adapter.ChatListAdapter;
import app.ui.dialog.adapter.FollowAdapter;
import app.ui.dialog.listeners.ChatActionHandler;
import app.ui.dialog.model.SheetBean;

/**
 * The share-to-chat picker (createSelectionDialog) opens as the chat sheet and hands a picked chat
 * to its handler's onChatSelected; a member sheet shown with showSub opens as the invitation sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatPickerSheetTest {

    @Test
    public void theChatSheetShowsAndAPickReachesOnChatSelected() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        User user = User.builder().userSub("sub-1").id("user-1").build();
        // An array, so the anonymous handler can write the position back; -1 shows the callback
        // never fired.
        int[] picked = {-1};
        SheetBean bean = AppUtilsKt.createSelectionDialog(activity, true, "", new ArrayList<>(), 0, new ChatActionHandler() {
            @Override
            public void onChatSelected(ArrayList<String> ids, String title, String text, int position) {
                picked[0] = position;
            }
        });
        // The adapter is set on the bean before show, so the sheet has a list adapter to bind.
        bean.adapter = new ChatListAdapter(activity, new ArrayList<>(), true);
        Dialog sheet = bean.show(user);
        // Lets the dialog finish showing before its state is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.tvAdd));

        // Calls the adapter's listener as a row tap would, so position 2 reaches onChatSelected
        // unchanged even though the list is empty.
        bean.adapter.listener.onItemSelected(2, true);
        assertEquals(2, picked[0]);

        // This handler overrides nothing, since nothing in it is called here.
        SheetBean invite = AppUtilsKt.createOptionsDialog(activity, true, "", new ArrayList<>(), 0, new ChatActionHandler() {
        });
        invite.adapter = new FollowAdapter(activity, new ArrayList<>(), true);
        // showSub rather than show gives the invitation layout, which is checked by its reCreate
        // view.
        Dialog inviteSheet = invite.showSub(user);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(inviteSheet.isShowing());
        assertNotNull(inviteSheet.findViewById(R.id.reCreate));
    }
}
