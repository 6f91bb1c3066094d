/*
 * Final ModelBase4 subtype that passes its context and node upward.
 */
package app.ui;

public final class FooterWrapper2 extends ModelBase4 {
    public FooterWrapper2(ComponentContext3 componentContext3, TreeNode4 treeNode4) {
        super(componentContext3, treeNode4);
    }
}
