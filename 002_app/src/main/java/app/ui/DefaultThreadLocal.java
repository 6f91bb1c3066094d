/*
 * Thread-local whose value on any thread starts as DefaultHolder.EMPTY until set.
 */
package app.ui;

public final class DefaultThreadLocal extends ThreadLocal {
    @Override
    public final java.lang.Object initialValue() {
        return DefaultHolder.EMPTY;
    }
}
