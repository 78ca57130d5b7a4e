package app.obdazo;

import k.p.c0;

/**
 * Holds no state beyond a fixed tag string.
 */
public final class ObdaZoViewModel extends c0 {
    public final String tag;

    public ObdaZoViewModel() {
        tag = "ObdaZoViewModel";
    }
}
