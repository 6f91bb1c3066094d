/*
 * Model type adding no behaviour to ModelBase4 beyond forwarding construction.
 */
package app.ui;

public final class RoundedCornerFrameLayoutInflater extends ModelBase4 {
    public RoundedCornerFrameLayoutInflater(ComponentContext3 comp, TreeNode4 node) {
        super(comp, node);
    }
}
