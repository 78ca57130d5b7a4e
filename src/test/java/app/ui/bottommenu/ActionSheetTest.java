/*
 * Checks that a shown ActionSheet with two rows hands the tapped row's TextView and index to its
 * callback and then dismisses itself. The test builds a bare Activity, adds rows to the sheet's
 * items list, shows the sheet, and drains the main looper so the dialog exists. It then sizes the
 * list and clicks row 1.
 */
package app.ui.bottommenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.seltanex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActionSheetTest {

    @Test
    public void pickingARowClosesTheSheetAndReportsTheRowTextAndPosition() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActionSheet sheet = new ActionSheet(activity);
        sheet.items.add(new MenuItem("Copy", MenuItem.ItemStyle.COMMON));
        sheet.items.add(new MenuItem("Report", MenuItem.ItemStyle.STRESS));
        // Single-element arrays let the lambda record results, since it can only capture
        // effectively final locals; the -1 start proves the callback really ran.
        String[] picked = new String[1];
        int[] position = {-1};
        sheet.callback = (textView, index) -> {
            picked[0] = textView.getText().toString();
            position[0] = index;
        };
        sheet.show();
        // Runs the posted show work, so getDialog() below finds the dialog.
        shadowOf(Looper.getMainLooper()).idle();

        ListView menu = sheet.getDialog().findViewById(R.id.lv_menu);
        // The list is measured and laid out by hand so it has a size before it takes a click.
        menu.measure(0, 0);
        menu.layout(0, 0, 600, 600);
        // Row 1's view comes straight from the adapter, and the TextView's parent is the row view
        // given to performItemClick with position 1 and id 1.
        TextView row = (TextView) menu.getAdapter().getView(1, null, menu).findViewById(R.id.menu_item);
        menu.performItemClick((android.view.View) row.getParent(), 1, 1);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Report", picked[0]);
        assertEquals(1, position[0]);
        // A sheet no longer added has been dismissed by the pick.
        assertFalse(sheet.isAdded());
    }
}
