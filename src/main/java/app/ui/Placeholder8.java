/*
 * Holds no state or behaviour; both constructors are empty.
 */
package app.ui;

public final class Placeholder8 {
    public Placeholder8() {
    }

    public Placeholder8(int i) {
    }
}
