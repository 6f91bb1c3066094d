/*
 * Holds one built layout spec provider and one default layout spec factory, both created once at
 * class load.
 */
package app.ui;

@kotlin.Deprecated(message = "This will be ported to new new layout spec v2")
public abstract class FactoryRegistry {
    public static final LayoutSpecProvider primaryFactory = new LayoutSpecBuilder().build();
    public static final LayoutSpecFactory secondaryFactory = new DefaultLayoutSpecFactory();
}
