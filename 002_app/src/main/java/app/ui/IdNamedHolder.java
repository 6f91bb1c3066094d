/*
 * Exposes two id strings, through getId2 and through getId.
 */
package app.ui;

public interface IdNamedHolder extends PluginMarker {
    String getId2();

    String getId();
}
