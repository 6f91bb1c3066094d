/*
 * Tests graph tree nodes for playable media. isPlayableMedia needs a non-null string field, a true
 * boolean read from the graph and a first child of one of two types. isPlayableMediaItem needs a
 * flag set on the node, the same child type test and the node itself being of a third type.
 */
package app.ui;

public final class PlayableMediaChecker {
    public static final PlayableMediaChecker INSTANCE = new PlayableMediaChecker(0);

    public PlayableMediaChecker() {
    }

    /**
     * Returns false as soon as the string is null or the boolean is false, and the child type test
     * runs last.
     */
    public static boolean isPlayableMedia(TreeNode4 node) {
        String stringObject = node.getStringObject(1498535089);
        if (stringObject == null) {
            return false;
        }
        if (!ViewHelpers2.getBooleanFromGraphNoInline(node, 226)) {
            return false;
        }
        // Only the child at position 0 under this key is tested. Matching either of the two types
        // is enough.
        TreeNode4 child = ObjectHelpers.getChildAt(node, 1930360070, 0);
        if (LayoutInflaterUtils.isOfType(child, MiscUtils.newWrapper14S(188), 64948288) || LayoutInflaterUtils.isOfType(child, MiscUtils.newWrapper14S(189), -1953011354)) {
            return true;
        }
        return false;
    }

    public final boolean isPlayableMediaItem(ItasAndroidParamG param) {
        TreeNode4 node = param.node;
        boolean isFlagSetOnGraph = ViewHelpers2.isFlagSetOnGraph(node, 225);
        if (!isFlagSetOnGraph) {
            return false;
        }
        TreeNode4 child = ObjectHelpers.getChildAt(node, 1930360070, 0);
        if (!LayoutInflaterUtils.isOfType(child, MiscUtils.newWrapper14S(188), 64948288) && !LayoutInflaterUtils.isOfType(child, MiscUtils.newWrapper14S(189), -1953011354)) {
            return false;
        }
        // This runs after the child test, so a node that fails either test returns false.
        if (!LayoutInflaterUtils.isOfType(node, MiscUtils.newWrapper14S(187), 55993633)) {
            return false;
        }
        return true;
    }

    public PlayableMediaChecker(int i) {
    }
}
