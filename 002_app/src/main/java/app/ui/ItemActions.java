package app.ui;

/**
 * Declares accessors for an item's action, id, name, status and target link.
 */
public interface ItemActions extends PluginMarker {

    String getAction();

    String getId();

    String getName();

    app.ui.ItemStatus getStatus();

    app.ui.AssetLink getTarget();
}
