/*
 * Final ContentItem that passes its config key and reader straight to the superclass.
 */
package app.ui;

public final class RoBinderOne extends ContentItem {
    public RoBinderOne(ConfigKey2 configKey, FieldReader2 reader) {
        super(configKey, reader);
    }
}
