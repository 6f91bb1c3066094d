/*
 * Wraps one SearchFragment reference in a final field.
 */
package app.ui;

public final class SearchFragmentHolder {
    public final SearchFragment value;

    public SearchFragmentHolder(SearchFragment fragment) {
        this.value = fragment;
    }
}
