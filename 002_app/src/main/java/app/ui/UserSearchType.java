/*
 * Stateless singleton search-type source that always reports the user results page type.
 */
package app.ui;

public final class UserSearchType implements SearchTypeSource {
    public static final UserSearchType INSTANCE = new UserSearchType();

    @Override
    public final SerpType getSearchType() {
        return SerpType.USER;
    }
}
