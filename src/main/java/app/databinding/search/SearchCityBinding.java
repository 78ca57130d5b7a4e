/*
 * Binds the city search layout the same way as the map layout: viewIdMap assigns nine ids to slots
 * 1 to 9, and mapBindings fills a ten-slot array with slot 0 as the root LinearLayout. The private
 * constructor casts each slot and passes it to SearchCityBindingBase. With no variables or
 * observed fields, pendingFlags alone tracks whether a rebind is due.
 */
package app.databinding.search;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;
import com.seltanex.app.ui.widget.LetterListView;

public class SearchCityBinding extends SearchCityBindingBase {
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.it_title, 1);
    viewIdMap.put(R.id.ll, 2);
    viewIdMap.put(R.id.searchContentEt, 3);
    viewIdMap.put(R.id.tvCancel, 4);
    viewIdMap.put(R.id.totalCityLvss, 5);
    viewIdMap.put(R.id.lettersLv, 6);
    viewIdMap.put(R.id.searchPrivaterv, 7);
    viewIdMap.put(R.id.noSearchDataTv, 8);
    viewIdMap.put(R.id.tvInvitation, 9);
  }

  public long pendingFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public SearchCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view));
  }

  // 按 viewIdMap 收集布局中的视图，下标 0 为根布局
  private static Object[] mapBindings(DataBindingComponent bindingComponent, View view) {
    Object[] bindings = new Object[10];
    // The count 10 is the root slot plus the nine ids registered above; adding an id needs a
    // matching slot and count.
    bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdMap);
    return bindings;
  }

    private SearchCityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. Each cast must
        // pair a slot with the view type at that id, or a ClassCastException is thrown.
        super(bindingComponent, view, 0
            , (View) bindings[1]
            , (com.seltanex.app.ui.widget.LetterListView) bindings[6]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[8]
            , (EditText) bindings[3]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized(this) {
                        // Marks a pending rebind; requestRebind then schedules executeBindings,
                        // which resets the flags to 0 so hasPendingBindings returns false.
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
        // Reports success for every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
