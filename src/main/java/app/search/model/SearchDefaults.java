/*
 * Provides one shared instance and declares no other members.
 */
package app.search.model;

public final class SearchDefaults {
    public static final SearchDefaults instance = new SearchDefaults();
}
