/*
 * A stateless PagingConfig that always reports the great-accounts type; INSTANCE is shared and the
 * int argument is ignored.
 */
package app.ui;

public final class GreatAccountsSource implements PagingConfig {
    public final static GreatAccountsSource INSTANCE = new GreatAccountsSource(0);

    public GreatAccountsSource() {}

    @Override
    public final RecommendationType getSuggestionType() {
        return RecommendationType.GREAT_ACCOUNTS;
    }

    public GreatAccountsSource(int unused) {}
}
