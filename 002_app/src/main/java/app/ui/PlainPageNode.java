/*
 * Final ContentItem subclass that adds only a constructor forwarding key and parent.
 */
package app.ui;

public final class PlainPageNode extends ContentItem {
    public PlainPageNode(ConfigKey2 key, TreeNode4 parent) {
        super(key, parent);
    }
}
