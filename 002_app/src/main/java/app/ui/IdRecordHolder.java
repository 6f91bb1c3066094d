/*
 * Pairs a NamedHolder name with a plain id string.
 */
package app.ui;

public interface IdRecordHolder extends PluginMarker {
    NamedHolder getName();

    String getId();
}
