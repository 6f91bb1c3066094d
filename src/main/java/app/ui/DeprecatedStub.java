/*
 * Deprecated empty class whose two constructors do nothing; the int argument is ignored.
 */
package app.ui;

@Deprecated
public final class DeprecatedStub {
    public DeprecatedStub() {
    }

    public DeprecatedStub(int i) {
    }
}
