/*
 * Plain holder pairing a component configuration with a display label.
 */
package app.ui;

public final class ComponentState2 {
    public ComponentConfig model;
    public String label;
}
