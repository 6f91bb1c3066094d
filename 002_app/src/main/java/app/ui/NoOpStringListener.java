/*
 * A single shared StringListener that discards every value passed to it.
 */
package app.ui;

public final class NoOpStringListener implements StringListener {
    public static final NoOpStringListener INSTANCE = new NoOpStringListener();

    @Override
    public final void setStringValue(String str) {
    }
}
