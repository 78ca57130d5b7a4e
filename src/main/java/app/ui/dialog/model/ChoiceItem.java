/*
 * Serializable choice row that holds only its display label.
 */
package app.ui.dialog.model;

import java.io.Serializable;

public class ChoiceItem implements Serializable {
    public String label;

    public ChoiceItem(String str) {
        this.label = str;
    }
}
