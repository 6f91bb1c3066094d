/*
 * Stateless AbstractParser subclass with a shared INSTANCE, built through a constructor that
 * ignores its int.
 */
package app.ui;

public final class FallbackTopicParser extends AbstractParser {
    public static final FallbackTopicParser INSTANCE = new FallbackTopicParser(0);

    public FallbackTopicParser() {
    }

    public FallbackTopicParser(int ignored) {
    }
}
