/*
 * Component info subclass that only forwards its context and node to ComponentInfoBase.
 */
package app.ui;

public final class MediaCallbackActionM extends ComponentInfoBase {
    public MediaCallbackActionM(ComponentContext3 c, TreeNode4 node) {
        super(c, node);
    }
}
