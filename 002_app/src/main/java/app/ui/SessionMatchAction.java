/*
 * Two-argument callback that reads the first argument as an int index and matches the second
 * against the captured key and timestamp through SessionMatcher.match.
 */
package app.ui;

// Keeps only session or temporal matches, paired with their index.
public final class SessionMatchAction extends LambdaBase implements SuspendFunction2 {
    public final SessionMatcher matcher;
    public final Object key;
    public final long timestampMs;

    public SessionMatchAction(SessionMatcher matcher, Object key, long timestampMs) {
        super(2);
        this.matcher = matcher;
        this.key = key;
        this.timestampMs = timestampMs;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int index = CollectionUtils4.toInt(p1);
        SessionMatchType result = SessionMatcher.match(this.matcher, this.key, p2, this.timestampMs);
        // Any other match type, or a null result, yields null.
        return (result == SessionMatchType.SESSION_MATCH || result == SessionMatchType.TEMPORAL) ? CollectionUtils4.toResult(index, result) : null;
    }
}
