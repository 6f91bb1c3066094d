/*
 * Stateless holder with one shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class EmptyPlaceholder4 extends StateHolderBase {
    public static final EmptyPlaceholder4 INSTANCE = new EmptyPlaceholder4(0);

    public EmptyPlaceholder4() {
    }

    public EmptyPlaceholder4(int i) {
    }
}
