/*
 * Resolves data-binding objects for two layouts. A static table turns a layout resource id into a
 * kind, 1 or 2. getDataBinder checks the root view's tag against that layout's expected tag string
 * and builds the matching binding class. getLayoutId does the reverse lookup, from tag to layout
 * id, and collectDependencies returns the base adapters mapper as the one dependency. Layout ids
 * missing from the table yield null, and unknown tags yield 0.
 */
package com.seltanex.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.search.MapBinding;
import app.databinding.search.SearchCityBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    // Maps layout resource ids to the internal binding kind used below.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        SparseIntArray layoutIds = DataBinderMapperImpl.LAYOUT_IDS;
        layoutIds.put(R.layout.activity_chat_search, 1);
        layoutIds.put(R.layout.map_activity_main, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single mapper added below.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a missing key, so an unknown layout gets kind 0, skips
        // the branch and ends at the null return.
        int kind = DataBinderMapperImpl.LAYOUT_IDS.get(layoutId);
        if(kind > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }

            switch(kind) {
                case 1: {
                    // The tag must match exactly, so a view from another layout throws here
                    // instead of being wrapped in the wrong binding class.
                    if(!"layout/activity_chat_search_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for activity_chat_search is invalid. Received: " + tag);
                    }

                    return new SearchCityBinding(component, view);
                }
                case 2: {
                    if(!"layout/map_activity_main_0".equals(tag)) {
                        throw new IllegalArgumentException("The tag for map_activity_main is invalid. Received: " + tag);
                    }

                    return new MapBinding(component, view);
                }
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No binding is ever built from a view array: for a known layout this only demands a tag
        // on the first view, and it always returns null.
        if(views != null && views.length != 0 && DataBinderMapperImpl.LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * The tag a binding layout's root carries ("layout/activity_chat_search_0") to its layout id;
     * 0 for any other tag.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        if ("layout/activity_chat_search_0".equals(tag)) {
            return R.layout.activity_chat_search;
        }
        if ("layout/map_activity_main_0".equals(tag)) {
            return R.layout.map_activity_main;
        }
        return 0;
    }

    /** The layouts declare no variables, so the only BR id is 0, "_all". */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }
}
