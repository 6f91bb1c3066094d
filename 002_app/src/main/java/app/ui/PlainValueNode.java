/*
 * Final ContentItem subclass that adds only a constructor forwarding key and parent.
 */
package app.ui;

public final class PlainValueNode extends ContentItem {
    public PlainValueNode(ConfigKey2 key, TreeNode4 parent) {
        super(key, parent);
    }
}
