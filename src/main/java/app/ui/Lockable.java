/*
 * Object that can be put into a locked state and taken out again.
 */
package app.ui;

public interface Lockable {
    void lock();

    void unlock();
}
