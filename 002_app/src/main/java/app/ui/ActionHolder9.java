/*
 * Exposes an action string together with the AssetLink that owns it.
 */
package app.ui;

public interface ActionHolder9 extends PluginMarker {
    String getAction();

    AssetLink getOwner();
}
