package app.ui.bottommenu;

import android.widget.TextView;

/**
 * An {@link ActionSheet.CommentMenuCallback} that hands on the picked row as a {@link MenuItem}
 * (its text is the row's title), the form CommentFragment's menus are written in.
 */
public interface ActionSheetCallback extends ActionSheet.CommentMenuCallback {

    void onItemSelected(MenuItem item);

    void onTitleSelected(String title);

    void onCancelSelected();

    @Override
    default void onItemClick(TextView textView, int position) {
        onItemSelected(new MenuItem(textView.getText().toString(), MenuItem.ItemStyle.COMMON));
    }
}
