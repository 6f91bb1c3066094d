/*
 * Wrapper holding one Delegate reference fixed at construction.
 */
package app.ui;

public final class DelegateHolder {
    public final Delegate delegate;

    public DelegateHolder(Delegate delegate) {
        this.delegate = delegate;
    }
}
