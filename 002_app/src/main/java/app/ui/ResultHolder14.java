/*
 * Holds one DelegateContext reference in a final field.
 */
package app.ui;

public final class ResultHolder14 {
    public final DelegateContext delegate;

    public ResultHolder14(DelegateContext delegate) {
        this.delegate = delegate;
    }
}
