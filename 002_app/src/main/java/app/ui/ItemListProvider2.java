package app.ui;

import com.google.common.collect.ImmutableList;

/**
 * Declares accessors for an item list, its id and name, its section block and its layout kind.
 */
public interface ItemListProvider2 extends PluginMarker {

    ImmutableList getItems();

    String getId();

    String getName();

    app.ui.NameBlock getSection();

    app.ui.ProfileKind getLayout();
}
