/*
 * Implements ResultCallback and keeps the given delegate in a final field.
 */
package app.ui;

public final class ResultWrapper6 implements ResultCallback {
    public final ResultDelegate delegate;

    public ResultWrapper6(final ResultDelegate delegate) {
        this.delegate = delegate;
    }
}
