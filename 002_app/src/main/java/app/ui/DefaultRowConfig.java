/*
 * A ContentItem subtype that passes its key and field reader straight to ContentItem.
 */
package app.ui;

public final class DefaultRowConfig extends ContentItem {

    public DefaultRowConfig(ConfigKey2 configKey, FieldReader2 config) {
        super(configKey, config);
    }
}
