/*
 * Holds public references to a component owner, provider and registry, with no logic.
 */
package app.ui;

public final class ComponentRef {
    public ComponentOwner owner;
    public ComponentProvider provider;
    public ComponentRegistry registry;
}
