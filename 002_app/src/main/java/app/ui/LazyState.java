/*
 * Pairs a mutable value with a volatile flag marking it initialized.
 */
package app.ui;

public final class LazyState {
    public ClassKey2 value;
    public volatile boolean initialized;
}
