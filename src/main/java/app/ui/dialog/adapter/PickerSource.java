/*
 * Picker data source: count, each item's text and title by index, and the selected index.
 */
package app.ui.dialog.adapter;

public interface PickerSource {
    int getCount();

    String getItem(int i);

    int getSelectedIndex();

    String getTitle(int i);
}
