/*
 * Zero-argument function object whose invoke builds a new FeedVisibilityTracker; the shared
 * INSTANCE is the factory that FeedVisibilityTracker.fromSession passes to the session's scoped
 * lazy lookup.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FeedVisibilityTrackerFactory extends FunctionReferenceBase implements Function0 {
    public static final FeedVisibilityTrackerFactory INSTANCE;

    static {
        INSTANCE = new FeedVisibilityTrackerFactory();
    }

    public FeedVisibilityTrackerFactory() {
        super(0, FeedVisibilityTracker.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new FeedVisibilityTracker();
    }
}
