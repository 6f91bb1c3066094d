/*
 * Mutable value holding three lists. The constructor points all three at the shared empty list
 * instance, so none of them starts null.
 */
package app.ui;

import java.util.List;

public final class ThreeListPayload extends BaseValue {
    public List third;
    public List second;
    public List first;

    public ThreeListPayload() {
        super(0);
        EmptyList2 empty = EmptyList2.INSTANCE;
        first = empty;
        second = empty;
        third = empty;
    }
}
