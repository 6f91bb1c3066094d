/*
 * A ModelProvider tied to a non-null FeedTabType. Whatever that source is, getModel always returns
 * TabTypes.SCOPED.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class PolicyHolder implements ModelProvider {
    public final TabType policy;
    public final FeedTabType source;

    @NeverInline
    public PolicyHolder(FeedTabType feedTabType) {
        Preconditions.requireNonNull(feedTabType);
        this.source = feedTabType;
        this.policy = TabTypes.SCOPED;
    }

    @Override
    public final TabType getModel() {
        return this.policy;
    }
}
