package app.obdazo;

import ViewModel;
import androidx.lifecycle.ViewModel;

/**
 * Holds no state beyond a fixed tag string.
 */
public final class ObdaZoViewModel extends c0 {
    public final String tag;

    public ObdaZoViewModel() {
        tag = "ObdaZoViewModel";
    }
}
