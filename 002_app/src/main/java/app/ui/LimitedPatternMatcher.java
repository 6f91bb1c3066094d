/*
 * Implements Matcher4 by passing each matchAll call to the delegate after a non-null check on the
 * input, and returns the delegate's list as is. The limit, pattern, counter and four flags are
 * only stored as public final fields.
 */
package app.ui;

import java.util.List;
import java.util.regex.Pattern;

public final class LimitedPatternMatcher implements Matcher4 {
    public static final Counter3 DEFAULT_COUNTER = new DefaultCounter();
    public final Integer limit;
    public final Pattern pattern;
    public final Matcher4 delegate;
    public final boolean flagOne;
    public final boolean flagTwo;
    public final Counter3 counter;
    public final boolean flagThree;
    public final boolean flagFour;

    /**
     * The arguments come in a different order from the fields, so match them by position when
     * constructing.
     */
    public LimitedPatternMatcher(Matcher4 delegate, Counter3 counter, Integer limit,
                                 Pattern pattern, boolean flagOne, boolean flagTwo,
                                 boolean flagThree, boolean flagFour) {
        this.limit = limit;
        this.pattern = pattern;
        this.delegate = delegate;
        this.flagOne = flagOne;
        this.flagTwo = flagTwo;
        this.counter = counter;
        this.flagThree = flagThree;
        this.flagFour = flagFour;
    }

    @Override
    public List matchAll(MatchInput input) {
        Preconditions.requireNonNull(input);
        return delegate.matchAll(input);
    }
}
