/*
 * One-method string logger, with a new NoOpLogSink as DEFAULT.
 */
package app.ui;

public interface LogSinkHolder {
    public static final LogSinkHolder DEFAULT = new NoOpLogSink();

    void log(String message);
}
