/*
 * A ModelBase4 built from a ConfigKey2 and FieldReader2, nothing more.
 */
package app.ui;

public final class ThreadRowFactory extends ModelBase4 {
    public ThreadRowFactory(ConfigKey2 configKey, FieldReader2 reader) {
        super(configKey, reader);
    }
}
