/*
 * A SlideSource with no members, shared through the INSTANCE singleton.
 */
package app.ui;

public final class EmptySlideSource implements SlideSource {
    public static final EmptySlideSource INSTANCE = new EmptySlideSource();

    public EmptySlideSource() {
    }
}
