/*
 * Model subclass that passes its component and tree node to ModelBase4.
 */
package app.ui;

public final class ProfileHeaderSecondaryModule extends ModelBase4 {

    public ProfileHeaderSecondaryModule(ComponentContext3 component, TreeNode4 info) {
        super(component, info);
    }
}
