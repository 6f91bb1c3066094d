/*
 * A final ModelBase4 whose only member forwards context and binder info to the superclass.
 */
package app.ui;

public final class BindingHolderD extends ModelBase4 {

    public BindingHolderD(ComponentContext3 componentContext3, TreeNode4 binderInfo) {
        super(componentContext3, binderInfo);
    }
}
