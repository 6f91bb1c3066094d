/*
 * Empty placeholder subtype; its int constructor discards the argument.
 */
package app.ui;

public final class StoryPlaceholderQ extends StoryPlaceholderBase {
    public StoryPlaceholderQ() {}
    public StoryPlaceholderQ(int ignored) {}
}
