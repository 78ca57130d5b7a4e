/*
 * Holds the title view and MapView found for the map layout as final fields, and passes the root
 * and the local field count up to ViewDataBinding.
 */
package app.databinding.search;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapBindingBase extends ViewDataBinding {
  @NonNull
  public final View itTitle;

  @NonNull
  public final MapView map;

  public MapBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View itTitle, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itTitle = itTitle;
    this.map = map;
  }
}
