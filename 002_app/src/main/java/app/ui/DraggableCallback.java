/*
 * Forwards each drag delta unchanged to the owner's onChange function; the float is boxed to a
 * Float for Function1.
 */
package app.ui;

public final class DraggableCallback implements ScrollTarget {
    public final DraggableOwner owner;

    @Override
    public final void onDrag(float f) {
        this.owner.onChange.invoke(f);
    }

    public DraggableCallback(DraggableOwner owner) {
        this.owner = owner;
    }
}
