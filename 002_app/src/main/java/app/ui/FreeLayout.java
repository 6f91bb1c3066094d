/*
 * Shared timeline layout constant that assigns value 2 and name FREE directly to inherited fields.
 */
package app.ui;

public final class FreeLayout extends TimelineLayout {
    public static final FreeLayout INSTANCE = new FreeLayout();

    public FreeLayout() {
        super.value = 2;
        name = "FREE";
    }
}
