/*
 * Fixed list of four shape names, kept in declared order.
 */
package app.ui;

import java.util.List;

public abstract class ShapeNames {
    public static final List shapeNames = AtomicFactory.listOf4("circle", "square", "triangle", "diamond");
}
