/*
 * Singleton function object that returns the bounds of the root coordinates measured against the
 * given coordinates, or null when either of them is detached.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class UnclippedRootBoundsFunction extends FunctionReferenceBase implements Function1 {

    public static final UnclippedRootBoundsFunction INSTANCE = new UnclippedRootBoundsFunction();

    public UnclippedRootBoundsFunction() {
        super(1, GarvoriaHostStore.class, "unclippedRootBounds",
                "unclippedRootBounds(Landroidx/compose/ui/layout/LayoutCoordinates;)Landroidx/compose/ui/geometry/Rect;", 1);
    }

    @Override
    public Object invoke(Object p0) {
        AttachableView coordinates = (AttachableView) p0;
        Preconditions.checkIndex(coordinates, 0);
        // Detached input has no root to measure against, so the result is null rather than a
        // rectangle.
        if (!coordinates.isAttached()) return null;
        AttachableView root = InsetsFactory.getRootCoordinates(coordinates);
        // The root's attachment is checked separately before its bounds are read.
        if (!root.isAttached()) return null;
        return root.getBoundsIn(coordinates, false);
    }
}
