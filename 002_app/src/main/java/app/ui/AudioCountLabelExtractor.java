/*
 * Returns the text field of the thread on an item's content payload, or null when the payload or
 * thread is missing or the text is empty.
 */
package app.ui;

public abstract class AudioCountLabelExtractor {
    public static final String extractText(ItemNode itemNode) {
        ContentItem payload = itemNode.getContent().getPayload();
        if (payload != null) {
            ThreadItem thread = payload.getThread();
            if (thread != null) {
                String text = ViewHelper.readStringField(thread);
                if (text != null && text.length() > 0) {
                    return text;
                }
            }
        }
        return null;
    }
}
