/*
 * Final subclass passing its one argument unchanged to DerivedHolderBase's constructor.
 */
package app.ui;

public final class DerivedHolderA extends DerivedHolderBase {
    public DerivedHolderA(Object object) {
        super(object);
    }
}
