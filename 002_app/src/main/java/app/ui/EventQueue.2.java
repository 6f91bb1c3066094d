/*
 * Starts, stops and flushes a queue, and sets its upload deadline.
 */
package app.ui;

public interface EventQueue {
    void flush();

    void setUploadDeadline(long deadline);

    void start();

    void stop();
}
