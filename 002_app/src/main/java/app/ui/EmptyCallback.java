/*
 * Implements ConfigDefaults2 without declaring any members of its own.
 */
package app.ui;

public final class EmptyCallback implements ConfigDefaults2 {
}
