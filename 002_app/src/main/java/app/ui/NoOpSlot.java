/*
 * A ChildNodes that is always empty: size reports zero, and removal, tagging, observing and
 * disposal ignore their arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class NoOpSlot implements ChildNodes {
    @Override
    public final int size() {
        return 0;
    }

    @Override
    public final void removeAt(int i) {
    }

    @Override
    public final void setTagAt(int index, long tag) {
    }

    @Override
    public final void observe(Function1 observer) {
    }

    @Override
    public final void dispose() {
    }
}
