/*
 * Holds the set of visible keys, an event bus, a data source, a renderer and a layout spec for a
 * view binding.
 */
package app.ui;

import java.util.HashSet;

public final class ViewBindingState {
    public HashSet visibleKeys;

    public EventBus eventBus;

    public SourceEmitter dataSource;

    public ViewRenderer renderer;

    public LayoutSpec layoutSpec;
}
