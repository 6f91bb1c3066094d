/*
 * A ComponentWrapperBase that also stores a width spec and a height spec; the other arguments go
 * unchanged to the superclass.
 */
package app.ui;

public final class SizedComponentWrapper extends ComponentWrapperBase {
    public final int widthSpec;
    public final int heightSpec;

    public SizedComponentWrapper(CollectionContext componentContext, EmptyOption ctorMarker, WrapMode wrapMode, int n, int n2, int n3, boolean bl, boolean bl2, boolean bl3) {
        this.widthSpec = n2;
        this.heightSpec = n3;
        super(componentContext, ctorMarker, wrapMode, n, bl, bl2, bl3);
    }

}
