/*
 * Fixed four-element list naming the screen corners, from top right to bottom left.
 */
package app.ui;

import java.util.List;

public abstract class CornerPositions {
    public static final List positions = AtomicFactory.listOf4("top_right", "top_left", "bottom_right", "bottom_left");
}
