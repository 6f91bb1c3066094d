/*
 * Empty final model subclass whose int constructor ignores its argument.
 */
package app.ui;

public final class EmptyModelStub extends EmptyBase2 {
    public EmptyModelStub() {
        super();
    }

    public EmptyModelStub(int v) {
        super();
    }
}
