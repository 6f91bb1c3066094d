/*
 * Immutable holder of a header and a config. Its item list is always the shared empty list,
 * because the constructor takes no list.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

import redex.$StoreFenceHelper;

public final class FeedCompositeHolder {
    public final FeedConfig config;
    public final Key3 header;
    public final List items;

    public FeedCompositeHolder(Key3 header, FeedConfig config) {
        List items = Collections.EMPTY_LIST;
        // Each value is null-checked just before it is assigned, so a null header or config makes
        // construction fail.
        ArgumentsKt.checkNotNull(header);
        this.header = header;
        ArgumentsKt.checkNotNull(items);
        this.items = items;
        ArgumentsKt.checkNotNull(config);
        this.config = config;
    }

    public static FeedCompositeHolder create(Key3 header, FeedConfig config) {
        // Store fence before the new instance is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return new FeedCompositeHolder(header, config);
    }
}
