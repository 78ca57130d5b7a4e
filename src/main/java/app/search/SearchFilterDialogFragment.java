/*
 * Reads a filter from the fragment arguments in onCreate and copies it into filterState.
 * onCreateView then draws one check box for each ProductCategory constant, wiring each to the
 * fragment and its category, and wires the submit and dismiss buttons to the fragment. The filter
 * travels in the bundle as a Serializable, while newInstance only assigns the listener to a field.
 */
package app.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import com.amplifyframework.datastore.generated.model.ProductCategory;
import com.seltanex.app.R;

import java.util.ArrayList;

/**
 * Filter dialog of the search screen: one check box per product category, a submit button that
 * hands the edited filter to the listener and a close button that drops the edits.
 */
public final class SearchFilterDialogFragment extends DialogFragment {

    /**
     * Holds the factory in Kotlin companion style; the static newInstance below forwards to it.
     */
    public static final Companion Companion = new Companion();

    private static final String KEY_FILTER = "KEY_FILTER";

    /** The filter being edited; a copy of the one the dialog was opened with. */
    public SearchFilterParam filterState;

    public SearchFilterListener listener;

    public interface SearchFilterListener {
        void onApply(SearchFilterParam searchFilterParam);
    }

    public static final class Companion {
        public SearchFilterDialogFragment newInstance(SearchFilterParam filter, SearchFilterListener listener) {
            SearchFilterDialogFragment fragment = new SearchFilterDialogFragment();
            Bundle arguments = new Bundle();
            // The filter must be Serializable to go into the bundle; onCreate reads it back under
            // the same key.
            arguments.putSerializable(KEY_FILTER, filter);
            fragment.setArguments(arguments);
            fragment.listener = listener;
            return fragment;
        }
    }

    public static SearchFilterDialogFragment newInstance(SearchFilterParam filter, SearchFilterListener listener) {
        return Companion.newInstance(filter, listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchFilterParam filter = getArguments() == null ? null : (SearchFilterParam) getArguments().getSerializable(KEY_FILTER);
        // With no arguments or no stored filter, editing starts from a default SearchFilterParam.
        if (filter == null) {
            filter = new SearchFilterParam();
        }
        // A fresh category list, so checking boxes changes filterState's list and not the list of
        // the filter passed in.
        filterState = new SearchFilterParam(filter.sortBy, filter.priceMin, filter.priceMax, new ArrayList<>(filter.selectedCategories));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_search_filter, container, false);
        LinearLayout categories = view.findViewById(R.id.vFilterCategories);
        for (ProductCategory category : ProductCategory.values()) {
            CheckBox checkBox = new CheckBox(view.getContext());
            checkBox.setText(category.name());
            // A box starts checked when its category is already selected; its label is the enum
            // constant's name.
            checkBox.setChecked(filterState.selectedCategories.contains(category));
            checkBox.setOnClickListener(new CategoryCheckListener(checkBox, this, category));
            categories.addView(checkBox);
        }
        view.findViewById(R.id.vFilterSubmit).setOnClickListener(new SubmitClickListener(this));
        view.findViewById(R.id.vFilterDismiss).setOnClickListener(new DismissClickListener(this));
        return view;
    }
}
