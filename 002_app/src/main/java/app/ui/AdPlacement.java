/*
 * Lists four ad placements, feed ticker, in-feed unit and two search states; getValue returns each
 * constant's snake_case string.
 */
package app.ui;

public enum AdPlacement implements ValuedEnum {
    TOP_OF_FEED_TICKER("top_of_feed_ticker"),
    IN_FEED_UNIT("in_feed_unit"),
    SEARCH_NULL_STATE("search_null_state"),
    SEARCH_TYPEAHEAD("search_typeahead");

    public final String value;

    AdPlacement(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
