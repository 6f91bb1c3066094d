/*
 * A ModelBase4 subtype adding nothing; built from a component context and tree node.
 */
package app.ui;

public final class TuningNodeTwo extends ModelBase4 {
    public TuningNodeTwo(ComponentContext3 componentContext3, TreeNode4 node2) {
        super(componentContext3, node2);
    }
}
