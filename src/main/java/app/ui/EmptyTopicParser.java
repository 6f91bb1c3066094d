/*
 * Memberless AbstractParser subclass exposing one shared INSTANCE; its int constructor argument is
 * ignored.
 */
package app.ui;

public final class EmptyTopicParser extends AbstractParser {
    public static final EmptyTopicParser INSTANCE = new EmptyTopicParser(0);

    public EmptyTopicParser() {
    }

    public EmptyTopicParser(int ignored) {
    }
}
