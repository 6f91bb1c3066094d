/*
 * Developer-options row that returns fixed key and title strings. The shared INSTANCE is built
 * through the constructor whose int parameter is unused.
 */
package app.ui;

public final class MessageBotRow implements DeveloperOptionRow {

    public static final MessageBotRow INSTANCE = new MessageBotRow(0);
    public static final Object KEY = "message_bot";
    private static final String TITLE = "Message Bot";

    public MessageBotRow() {
    }

    public MessageBotRow(int unused) {
    }

    @Override
    public Object getKey() {
        return KEY;
    }

    @Override
    public String getTitle() {
        return TITLE;
    }
}
