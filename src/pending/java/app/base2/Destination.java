package app.base2;

import n.q.c.f;

public abstract class Destination {
    public Destination(f marker) {}

    public Destination() {}
    
    public static final class Empty extends Destination {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
