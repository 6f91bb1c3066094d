/*
 * Declares lifecycle calls for a task runner: prepare, begin, pause, flush, step finish, cancel,
 * reset, release and close.
 */
package app.ui;

public interface TaskRunner9 {
    void prepare();

    boolean isReady();

    void release();

    void setPaused(boolean status);

    void begin();

    void flush();

    void finishStep();

    void cancel();

    void close();

    void reset();
}
