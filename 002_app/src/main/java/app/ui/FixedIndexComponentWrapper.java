/*
 * Stores a fixed index and builds a ComponentWrapperBase in NoWrap mode, passing 1 and false for
 * two superclass arguments.
 */
package app.ui;

public final class FixedIndexComponentWrapper extends ComponentWrapperBase {
    public final int index;

    public FixedIndexComponentWrapper(CollectionContext componentContext, EmptyOption ctorMarker, int n, boolean bl, boolean bl2) {
        this.index = n;
        super(componentContext, ctorMarker, WrapMode.NoWrap, 1, bl, false, bl2);
    }

}
