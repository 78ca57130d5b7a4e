/*
 * Models the user actions on the search screen as nested subclasses: applying a filter, clearing
 * history, dismissing filters, opening a profile, resetting and submitting a search. Events that
 * carry data keep it in a final field that is checked for null on construction. DismissFilters and
 * ResetSearch also expose shared instances.
 */
package app.search.model;

import app.search.SearchFilterParam;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SearchEvent {
    public static final class ApplyFilter extends SearchEvent {
        public final SearchFilterParam filterParam;

        public ApplyFilter(SearchFilterParam searchFilterParam) {
            super(null);
            Intrinsics.checkNotNullParameter(searchFilterParam, "searchFilterParam");
            this.filterParam = searchFilterParam;
        }
    }

    /**
     * ClearHistory has no shared instance and relies on the implicit call to SearchEvent's
     * no-argument constructor.
     */
    public static final class ClearHistory extends SearchEvent {
    }

    public static final class DismissFilters extends SearchEvent {
        public static final DismissFilters instance = new DismissFilters();
        /**
         * INSTANCE aliases instance, so both names refer to the same object.
         */
        public static final DismissFilters INSTANCE = instance;

        public DismissFilters() {
            super(null);
        }
    }

    public static final class OpenUserProfile extends SearchEvent {
        public final String userSub;

        public OpenUserProfile(String userSub) {
            super(null);
            Intrinsics.checkNotNullParameter(userSub, "userSub");
            this.userSub = userSub;
        }
    }

    public static final class ResetSearch extends SearchEvent {
        public static final ResetSearch instance = new ResetSearch();

        public ResetSearch() {
            super(null);
        }
    }

    public static final class SubmitSearch extends SearchEvent {
        public final String searchString;

        public SubmitSearch(String searchString) {
            super(null);
            Intrinsics.checkNotNullParameter(searchString, "searchString");
            this.searchString = searchString;
        }
    }

    /**
     * The marker parameter is ignored; subclasses pass null for it.
     */
    public SearchEvent(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public SearchEvent() {
    }
}
