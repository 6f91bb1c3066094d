/*
 * Exposes entries as a raw ImmutableList, so element types are unchecked.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface EntryListHolder2 extends PluginMarker {
    ImmutableList getEntries();
}
