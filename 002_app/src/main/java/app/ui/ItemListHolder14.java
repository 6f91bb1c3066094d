/*
 * Exposes items as a raw ImmutableList for a PluginMarker.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface ItemListHolder14 extends PluginMarker {
    ImmutableList getItems();
}
