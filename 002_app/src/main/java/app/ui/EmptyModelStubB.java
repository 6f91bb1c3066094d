/*
 * Empty final subclass of EmptyBase2 whose int constructor ignores v.
 */
package app.ui;

public final class EmptyModelStubB extends EmptyBase2 {
    public EmptyModelStubB() {
        super();
    }

    public EmptyModelStubB(int v) {
        super();
    }
}
