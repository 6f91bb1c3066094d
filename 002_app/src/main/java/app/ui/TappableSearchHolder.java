/*
 * Mutable holder of a one-argument callback, a tappable item and a search function.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** Tappable searchable item holder. */
public final class TappableSearchHolder {
    public Function1 callback;
    public TappableItem item;
    public SearchFunction search;
}
