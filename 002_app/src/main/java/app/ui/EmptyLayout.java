/*
 * A stateless ListBase with one shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyLayout extends ListBase {

    public static final EmptyLayout INSTANCE = new EmptyLayout(0);

    public EmptyLayout() {
    }

    public EmptyLayout(int i) {
    }
}
