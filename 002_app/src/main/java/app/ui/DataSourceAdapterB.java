/*
 * Final ModelBase4 subclass that passes both constructor arguments straight to its base.
 */
package app.ui;

public final class DataSourceAdapterB extends ModelBase4 {

    public DataSourceAdapterB(ComponentContext3 componentContext3, TreeNode4 treeNode43) {
        super(componentContext3, treeNode43);
    }
}
