/*
 * A PagingConfig that always reports the unreciprocated recommended-users type and carries an
 * enabled flag.
 */
package app.ui;

public final class UnreciprocatedUsersSource implements PagingConfig {
    public boolean enabled;

    @Override
    public final RecommendationType getSuggestionType() {
        return RecommendationType.UNRECIPROCATED_RECOMMENDED_USERS;
    }
}
