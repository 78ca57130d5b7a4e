/*
 * Holds one FoodRecordsPage returned under searchFoodRecords and offers it under two names,
 * getSearchFoodRecords and getSearchRecords. Both read the same field, so callers of either see
 * the same page object. Equality, hashing and printing follow that page.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFoodRecordsResult2 extends BaseEntity {
	
	private FoodRecordsPage searchFoodRecords;
	
	public final FoodRecordsPage getSearchFoodRecords() {
		return this.searchFoodRecords;
	}

	/** The same page, as the record search reads it. */
	public final FoodRecordsPage getSearchRecords() {
		// Reads the field directly rather than calling getSearchFoodRecords, so the two getters
		// stay aligned only while both return the field unchanged.
		return this.searchFoodRecords;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof SearchFoodRecordsResult2)) {
			return false;
		}
		SearchFoodRecordsResult2 other = (SearchFoodRecordsResult2) o;
		if (!Intrinsics.areEqual(this.searchFoodRecords, other.searchFoodRecords)) {
			return false;
		}
		return true;
	}
	
	@Override
	public int hashCode() {
		return this.searchFoodRecords.hashCode();
	}
	
	@Override
	public String toString() {
		StringBuilder stringBuilderAppend = new StringBuilder().append("searchRecords(searchFoodRecords=");
		return stringBuilderAppend.append(this.searchFoodRecords).append(')').toString();
	}
}
