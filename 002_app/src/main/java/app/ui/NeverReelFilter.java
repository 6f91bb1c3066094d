/*
 * Rejects every feed item, whatever its type, null included.
 */
package app.ui;

public final class NeverReelFilter implements FeedItemFilter {

    public static final NeverReelFilter INSTANCE = new NeverReelFilter();

    @Override
    public final boolean matches(Object obj) {
        return false;
    }
}
