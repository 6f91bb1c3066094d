/*
 * Holds nothing. INSTANCE is created by the int constructor, which ignores the value it receives.
 */
package app.ui;

public final class EmptyStoryModel {
    public static final EmptyStoryModel INSTANCE = new EmptyStoryModel(0);

    public EmptyStoryModel() {
    }

    public EmptyStoryModel(int i) {
    }
}
