/*
 * A final ModelBase4 that passes its context and binder info unchanged to the superclass.
 */
package app.ui;

public final class BindingHolderB extends ModelBase4 {

    public BindingHolderB(ComponentContext3 componentContext3, TreeNode4 binderInfo) {
        super(componentContext3, binderInfo);
    }
}
