package app.ui;

/**
 * Pairs a name string with a MetaSource value.
 */
public interface LabelMetaHolder extends PluginMarker {
    String getName();

    MetaSource getMeta();
}
