/*
 * Releases one held count from the Size2 passed as the second argument, returning a new Size2 with
 * width one lower and height one higher.
 */
package app.ui;

import java.util.function.BiFunction;

public final class CountReleaser implements BiFunction {
    public static final CountReleaser INSTANCE = new CountReleaser();

    @Override
    public final Object apply(Object a, Object b) {
        Size2 cur = (Size2) b;
        // A null or zero-width value throws. For example, width 2, height 0 gives width 1, height
        // 1.
        if (cur != null && cur.width > 0) {
            Size2 next = new Size2();
            next.width = cur.width - 1;
            next.height = cur.height + 1;
            return next;
        }
        throw CollectionUtils4.newIllegalState("Released a live like count that was never held");
    }
}
