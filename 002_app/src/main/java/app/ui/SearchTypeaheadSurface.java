/*
 * Singleton DeepLinkConfig scoped to the same app, with the search_typeahead and
 * ig_text_search_typeahead names and two empty lists.
 */
package app.ui;

public final class SearchTypeaheadSurface extends DeepLinkConfig {
    public static final SearchTypeaheadSurface INSTANCE = new SearchTypeaheadSurface();

    public SearchTypeaheadSurface() {
        super(AppScope.SAME_APP, "search_typeahead", "ig_text_search_typeahead", EmptyList2.INSTANCE, EmptyList2.INSTANCE);
    }
}
