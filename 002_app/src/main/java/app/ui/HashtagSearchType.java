/*
 * Stateless singleton search-type source that always reports the hashtag results page type.
 */
package app.ui;

public final class HashtagSearchType implements SearchTypeSource {
    public static final HashtagSearchType INSTANCE = new HashtagSearchType();

    @Override
    public final SerpType getSearchType() {
        return SerpType.HASHTAG;
    }
}
