/*
 * Holds a shared DEFAULT, a new NullSink, and declares no methods.
 */
package app.ui;

public interface NullSinkHolder {
    public static final NullSinkHolder DEFAULT = new NullSink();
}
