/*
 * Holds nothing but a fixed tag string for the pre-logon screen.
 */
package app.obdazo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModel;

public final class ObdaZoViewModel extends ViewModel {
    public final String tag;

    public ObdaZoViewModel() {
        tag = "ObdaZoViewModel";
    }
}
