/*
 * Implements Matcher4 by forwarding matchAll to the delegate after a non-null check on the input.
 * The fallback listener, pattern and three flags are kept in public final fields.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.regex.Pattern;

public final class PatternFilteredMatcher implements Matcher4 {
    public static final ViewLifecycleListener DEFAULT_INSTANCE = new DefaultViewLifecycleListener(0);
    public final Pattern pattern;
    public final Matcher4 delegate;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final ViewLifecycleListener fallback;
    public final boolean flagThree;

    @NeverInline
    public PatternFilteredMatcher(ViewLifecycleListener fallback, Matcher4 delegate, Pattern pattern,
                                  boolean flagOne, boolean flagTwo, boolean flagThree) {
        this.pattern = pattern;
        this.delegate = delegate;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.fallback = fallback;
        this.flagThree = flagThree;
    }

    @Override
    public List matchAll(MatchInput input) {
        Preconditions.requireNonNull(input);
        return delegate.matchAll(input);
    }
}
