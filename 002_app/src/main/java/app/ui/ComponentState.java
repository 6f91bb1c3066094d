/*
 * Pairs a primary and a secondary handle on top of inherited base state.
 */
package app.ui;

public final class ComponentState extends ComposeBadgeHolder {
    public TextValue3 primaryHandle;
    public ComponentHandle secondaryHandle;
}
