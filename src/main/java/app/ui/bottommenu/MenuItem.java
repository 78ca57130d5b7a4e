package app.ui.bottommenu;

public class MenuItem {
    public String title;
    /**
     * Drawable resource id; getView passes it straight to setImageResource.
     */
    public int iconRes;

    public enum ItemStyle {
        COMMON,
        STRESS;
    }

    public MenuItem(String str, int i, ItemStyle itemStyle) {
        this.title = str;
        this.iconRes = i;
    }

    public MenuItem() {
    }

    public MenuItem(String str, ItemStyle itemStyle) {
        this.title = str;
    }

    /** The row's text (CommentFragment tells the picked row by it). */
    public String getText() {
        return title;
    }
}
