package app.base;

/** Action for tab. */
public abstract class TabAction {
    /**
     * DefaultTabAction uses 0, so an indexed action with id 0 cannot be told apart by id alone.
     */
    public final int id;

    /** Known(indexed) action for tab */
    public static final class IndexedTabAction extends TabAction {
        public IndexedTabAction(int id) {
            super(id);
        }
    }

    /** Default action for tab */
    public static final class DefaultTabAction extends TabAction {
        protected DefaultTabAction() {
            super(0);
        }
    }

    protected TabAction(int id) {
        this.id = id;
    }
}
