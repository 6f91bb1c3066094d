package app.ui;

/**
 * Exposes primary and secondary IndexedNameHolder values, each holding an index and a title.
 */
public interface DualLinkHolder extends PluginMarker {
    IndexedNameHolder getPrimary();

    IndexedNameHolder getSecondary();
}
