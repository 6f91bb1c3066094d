/*
 * Content item built from a config key and a field reader; all instances share one static
 * DefaultConfig10.
 */
package app.ui;

public final class DefaultConfigView extends ContentItem {
    public static final DefaultConfig10 defaultConfig = new DefaultConfig10(0);

    public DefaultConfigView(ConfigKey2 configId, FieldReader2 config) {
        super(configId, config);
    }
}
