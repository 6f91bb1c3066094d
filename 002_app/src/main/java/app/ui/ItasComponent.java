/*
 * Component model built from a context and a tree node through the shared FACTORY instance of
 * ItasComponentFactory.
 */
package app.ui;

public final class ItasComponent extends ModelBase4
{
    public static final ItasComponentFactory FACTORY;
    
    static {
        FACTORY = new ItasComponentFactory(0);
    }
    
    public ItasComponent(final ComponentContext3 componentContext3, final TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
