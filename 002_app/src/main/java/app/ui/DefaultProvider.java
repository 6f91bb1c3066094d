/*
 * Empty BusEvent implementation that carries no state or behavior.
 */
package app.ui;

public final class DefaultProvider implements BusEvent {
}
