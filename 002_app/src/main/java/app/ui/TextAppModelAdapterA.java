/*
 * Concrete ContentItem that hands its config key and reader straight to the base constructor.
 */
package app.ui;

public final class TextAppModelAdapterA extends ContentItem {
    public TextAppModelAdapterA(ConfigKey2 configKey, FieldReader2 reader) {
        super(configKey, reader);
    }
}
