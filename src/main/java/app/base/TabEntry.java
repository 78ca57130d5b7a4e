package app.base;

/** Entry for tab. */
public abstract class TabEntry {
    public final int id;

    /** Known(indexed) entry for tab */
    public static final class IndexedTabEntry extends TabEntry {
        public IndexedTabEntry(int id) {
            super(id);
        }
    }

    /** Default entry for tab */
    public static final class DefaultTabEntry extends TabEntry {
        protected DefaultTabEntry() {
            super(0);
        }
    }

    protected TabEntry(int id) {
        this.id = id;
    }
}
