/*
 * Holds one past search string as a value: two entries with the same text are equal and hash
 * alike, so an equality check or a set treats repeated searches as one entry. The constructor
 * rejects null text.
 */
package app.search.model;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RecentSearchModel {
    public final String searchText;

    public RecentSearchModel(String searchText) {
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        this.searchText = searchText;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecentSearchModel)) {
            return false;
        }
        RecentSearchModel other = (RecentSearchModel) o;
        if (!Intrinsics.areEqual(this.searchText, other.searchText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matching is exact and case-sensitive, as it is for String.equals and hashCode: "Pizza"
        // and "pizza" are different entries.
        return this.searchText.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = UiHelpers.newStringBuilderFrom("RecentSearchModel(searchText=");
        return UiHelpers.appendStringChar(stringBuilder, this.searchText, ')');
    }
}
