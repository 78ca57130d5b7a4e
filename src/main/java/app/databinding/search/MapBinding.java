/*
 * Binds the map layout: a static id-to-slot table drives ViewDataBinding.mapBindings, which
 * collects the root LinearLayout, the title view and the MapView into an array that the private
 * constructor hands to MapBindingBase. The layout has no variables or observed fields, so
 * pendingFlags is the only state. Construction and invalidateAll set it to 1 and call
 * requestRebind, and executeBindings only clears it.
 */
package app.databinding.search;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.seltanex.app.R;

public class MapBinding extends MapBindingBase {
  /**
   * Gives each id its slot in the bindings array; slot 0 is kept for the root, so these two ids
   * fill slots 1 and 2.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.it_title, 1);
    viewIdMap.put(R.id.map, 2);
  }

  public long pendingFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public MapBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view));
  }

  // 按 viewIdMap 收集布局中的视图，下标 0 为根布局
  private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
    Object[] bindings = new Object[3];
    // The count 3 is the root slot plus the two mapped ids; registering another id needs a
    // matching slot and a larger count.
    bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdMap);
    return bindings;
  }

    private MapBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (View) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding under R.id.dataBinding so the binding can later be
        // found from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                        this.pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            pendingFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
