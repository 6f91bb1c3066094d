/*
 * Another final subclass that hands its argument straight to DerivedHolderBase.
 */
package app.ui;

public final class DerivedHolderB extends DerivedHolderBase {
    public DerivedHolderB(Object object) {
        super(object);
    }
}
