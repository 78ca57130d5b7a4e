/*
 * Carries the search filter choices (a SearchState sort, a price range and a category list)
 * between the search screen and its filter dialog. SearchEventObserver hands it to
 * SearchFilterDialogFragment, and SubmitClickListener returns it through onApply. It is
 * Serializable and compares by value over all four fields, which are public and mutable.
 */
package app.search;

import app.search.model.SearchState;

import com.amplifyframework.datastore.generated.model.ProductCategory;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterParam implements Serializable {
    public SearchState sortBy;
    public BigDecimal priceMax;
    public BigDecimal priceMin;
    public List<? extends ProductCategory> selectedCategories;

    public SearchFilterParam() {
        // Mask 15 sets all four bits, so each field takes its default: sortBy
        // LoadingState.instance, priceMin 0, priceMax 99999, and an empty category list.
        this(null, null, null, null, 15);
    }

    public SearchFilterParam(SearchState sortBy, BigDecimal priceMin, BigDecimal priceMax, List<? extends ProductCategory> selectedCategoryList) {
        // All four arguments are checked before any field is assigned, so a rejected call never
        // yields an object.
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(priceMin, "priceMin");
        Intrinsics.checkNotNullParameter(priceMax, "priceMax");
        Intrinsics.checkNotNullParameter(selectedCategoryList, "selectedCategoryList");
        this.sortBy = sortBy;
        this.priceMin = priceMin;
        this.priceMax = priceMax;
        this.selectedCategories = selectedCategoryList;
    }

    // Fills the defaults for the set bits of the mask; the passed values themselves are not used
    public SearchFilterParam(SearchState searchState, BigDecimal bigDecimal, BigDecimal bigDecimal2, List list, int i) {
        this((i & 1) != 0 ? SearchState.LoadingState.instance : null, (i & 2) != 0 ? BigDecimal.ZERO : null, (i & 4) != 0 ? new BigDecimal(99999) : null, (i & 8) != 0 ? EmptyList.INSTANCE : null);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchFilterParam)) {
            return false;
        }
        SearchFilterParam searchFilterParam = (SearchFilterParam) other;
        // BigDecimal equality includes scale, so a priceMin of 0 and one of 0.00 make two params
        // unequal.
        if (!Intrinsics.areEqual(this.sortBy, searchFilterParam.sortBy) || !Intrinsics.areEqual(this.priceMin, searchFilterParam.priceMin) || !Intrinsics.areEqual(this.priceMax, searchFilterParam.priceMax) || !Intrinsics.areEqual(this.selectedCategories, searchFilterParam.selectedCategories)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes ((sortBy*31 + priceMin)*31 + priceMax)*31 + categories. Changing a public field
        // after the object is stored in a hash set or map moves its bucket.
        int m = this.sortBy.hashCode();
        int hashCode = this.priceMin.hashCode();
        return this.selectedCategories.hashCode() + ((((hashCode + (m * 31)) * 31) + this.priceMax.hashCode()) * 31);
    }

    @Override // java.lang.Object
    public String toString() {
        return "SearchFilterParam(sortBy=" + this.sortBy + ", priceMin=" + this.priceMin + ", priceMax=" + this.priceMax + ", selectedCategoryList=" + this.selectedCategories + ')';
    }
}
