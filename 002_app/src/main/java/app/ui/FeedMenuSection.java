/*
 * Keyed node holding a content builder function; createContent returns the same shared key
 * instance on every call.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FeedMenuSection extends Node2 implements KeyedNode {
    public Function1 contentBuilder;

    @Override
    public final Object createContent() {
        return FeedMenuSectionKey.INSTANCE;
    }
}
