/*
 * Shared single instance implementing the constants interface, with no members of its own.
 */
package app.ui;

public final class NoOpCallback5 implements FifConstantsD {
    public static final NoOpCallback5 INSTANCE = new NoOpCallback5();
}
