package app.ui;

/**
 * Pairs an OwnerSource owner with a name string.
 */
public interface OwnerHolder2 extends PluginMarker {
    OwnerSource getOwner();

    String getName();
}
