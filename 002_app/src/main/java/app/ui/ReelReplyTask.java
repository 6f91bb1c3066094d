/*
 * Declares no members beyond a constructor forwarding both arguments to ContentItem.
 */
package app.ui;

public final class ReelReplyTask extends ContentItem {
    public ReelReplyTask(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
