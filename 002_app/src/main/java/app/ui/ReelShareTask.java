/*
 * Declares only a constructor passing both arguments on to ContentItem.
 */
package app.ui;

public final class ReelShareTask extends ContentItem {
    public ReelShareTask(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
