/*
 * Implements ResultCallback with no fields or methods of its own.
 */
package app.ui;

public final class NoOpCallback10 implements ResultCallback {
}
