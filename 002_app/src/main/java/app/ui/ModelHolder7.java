/*
 * Holds one mutable ListenerHolder reference as a component input.
 */
package app.ui;

public final class ModelHolder7 implements ComponentInput {
    public ListenerHolder listener;
}
