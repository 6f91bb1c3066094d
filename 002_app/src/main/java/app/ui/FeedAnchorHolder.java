/*
 * Immutable holder that pairs a ChildArray with a no-argument function, both fixed at
 * construction.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FeedAnchorHolder {

    public final ChildArray children;
    public final Function0 provider;

    public FeedAnchorHolder(ChildArray children, Function0 provider) {
        this.children = children;
        this.provider = provider;
    }
}
