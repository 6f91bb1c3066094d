/*
 * A PagingConfig for the recommended-users type that carries a paging cursor and a more-pages
 * flag, starting as null and false.
 */
package app.ui;

public final class RecommendedUsersSource implements PagingConfig {
    public String nextCursor = null;
    public boolean hasMore = false;

    public RecommendedUsersSource() {}

    @Override
    public final RecommendationType getSuggestionType() {
        return RecommendationType.RECOMMENDED_USERS;
    }

    public RecommendedUsersSource(int unused) {}
}
