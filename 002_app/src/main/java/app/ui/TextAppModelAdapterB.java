/*
 * Concrete ContentItem that hands its config key and reader straight to the base constructor.
 */
package app.ui;

public final class TextAppModelAdapterB extends ContentItem {
    public TextAppModelAdapterB(ConfigKey2 configKey, FieldReader2 reader) {
        super(configKey, reader);
    }
}
