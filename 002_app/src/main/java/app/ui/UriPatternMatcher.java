/*
 * Matches a URI's string form against the stored pattern. Equality and hash depend only on the
 * identity of tag, so matchers with different patterns but the same tag object are equal.
 */
package app.ui;

import android.net.Uri;

public final class UriPatternMatcher implements CacheKey3 {

    public Object tag;
    public String pattern;

    @Override
    public boolean matches(Uri input) {
        Preconditions.checkIndex(input, 0);
        String value = CollectionUtils4.stringValueOf(input);
        return StringUtils2.matchesPattern(pattern, value, false);
    }

    @Override
    public String getPattern() {
        return pattern;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriPatternMatcher && tag == ((UriPatternMatcher) other).tag;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(tag);
    }

    @Override
    public String toString() {
        int identityHash = hashCode();
        return StringUtils.concat("Load@", identityHash);
    }
}
