/*
 * Pairs a MaterialThemeProvider with ThemeColors2 and an enabled flag, with value equality and a
 * hash over all three.
 */
package app.ui;

public final class FlaggedPair {

    public MaterialThemeProvider first;

    public ThemeColors2 second;

    public boolean enabled;

    @Override
    public boolean equals(Object other) {
        return (this == other) || ((other instanceof FlaggedPair)
                && Preconditions.areEqual(first, ((FlaggedPair) other).first)
                && Preconditions.areEqual(second, ((FlaggedPair) other).second)
                && (enabled == ((FlaggedPair) other).enabled));
    }

    @Override
    public int hashCode() {
        // The hash chain runs first, second, enabled, and each combiner gets the running result,
        // so the order of the steps changes the value.
        int result = CollectionUtils4.safeHash(first);
        result = (CollectionUtils4.combineHash(second, (result)));
        return CollectionUtils4.combineBooleanHash(enabled, result);
    }
}
