package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * An immutable pairing of an enabled flag with a predicate function; the predicate must be
 * non-null.
 */
public final class FilterSpec {
    public final boolean enabled;
    public final Function1 predicate;

    public FilterSpec(boolean enabled, Function1 predicate) {
        NullChecks.checkParameterNotNull(predicate, 1);
        this.enabled = enabled;
        this.predicate = predicate;
    }
}
