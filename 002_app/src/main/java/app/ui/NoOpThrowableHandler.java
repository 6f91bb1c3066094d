/*
 * Shared singleton error listener whose onError discards every throwable it gets.
 */
package app.ui;

public final class NoOpThrowableHandler implements ErrorListener2 {
    public static final NoOpThrowableHandler instance = new NoOpThrowableHandler();

    @Override
    public final void onError(Throwable t) {
    }
}
