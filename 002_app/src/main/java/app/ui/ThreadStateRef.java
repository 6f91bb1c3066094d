/*
 * MarkerBase that carries one mutable ThreadState, which is null until assigned.
 */
package app.ui;

public final class ThreadStateRef implements MarkerBase {
    public ThreadState state;
}
