/*
 * ItemConfigurator carrying one immutable int type fixed at construction.
 */
package app.ui;

public final class TypedBase extends ItemConfigurator {
    public final int type;

    public TypedBase(final int n) {
        super();
        this.type = n;
    }
}
