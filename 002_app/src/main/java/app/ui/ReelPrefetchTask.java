/*
 * Adds nothing to ContentItem; its constructor passes both arguments straight through.
 */
package app.ui;

public final class ReelPrefetchTask extends ContentItem {
    public ReelPrefetchTask(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
