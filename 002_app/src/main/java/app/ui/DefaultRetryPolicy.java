/*
 * Supplies RetryStrategy values that depend on the runtime subclass. getDelayMillis and
 * getPriority are final and pick their result with instanceof checks, so a subclass changes its
 * delay or priority only by being one of the tested types. Otherwise the delay is 0 and the
 * priority is the community tag type. Spacing is always 0, and isEnabled returns true unless a
 * subclass overrides it.
 */
package app.ui;

import android.content.Context;

public class DefaultRetryPolicy implements RetryStrategy {
    public final Integer defaultValue = IntConstants.COMMUNITY_TAG_TYPE;

    @Override
    public final long getDelayMillis() {
        if (this instanceof CounterState3) {
            return 300L;
        }
        if (this instanceof DelayedState) {
            return 2500L;
        }
        if (this instanceof EmptyStateWithDefault) {
            return 1000L;
        }
        return 0L;
    }

    @Override
    public final int getSpacing(Context context) {
        return 0;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public final Integer getPriority() {
        if (this instanceof CounterState3) {
            return ((CounterState3) this).DEFAULT_COUNT;
        }
        if (this instanceof EmptyStateWithDefault) {
            return EmptyStateWithDefault.DEFAULT_COUNT;
        }
        return this.defaultValue;
    }
}
