/*
 * Empty placeholder subtype; its int constructor discards the argument.
 */
package app.ui;

public final class StoryPlaceholderV extends StoryPlaceholderBase {
    public StoryPlaceholderV() {
        super();
    }
    
    public StoryPlaceholderV(int ignored) {}
}
