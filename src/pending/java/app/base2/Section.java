package app.base2;

import n.q.c.f;

public abstract class Section {
    public Section(f marker) {}

    public Section() {}
    
    public static final class Idle extends Section {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
