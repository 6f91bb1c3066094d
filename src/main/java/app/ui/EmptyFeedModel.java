/*
 * Carries no fields. INSTANCE comes from the int constructor, which discards its argument.
 */
package app.ui;

public final class EmptyFeedModel {
    public static final EmptyFeedModel INSTANCE = new EmptyFeedModel(0);

    public EmptyFeedModel() {
    }

    public EmptyFeedModel(int i) {
    }
}
