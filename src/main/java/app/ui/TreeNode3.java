package app.ui;

/**
 * Mutable node holding a parent link and four PayloadSource references, with no logic.
 */
public final class TreeNode3 {
    public TreeNode3 parent;
    public PayloadSource left;
    public PayloadSource right;
    public PayloadSource first;
    public PayloadSource last;
}
