/*
 * Tells whether a packed key lies within the inclusive from-to range held as two integer
 * attributes of the source's node.
 */
package app.ui;

public abstract class RangeUtils {
    public static final boolean isInRange(RangeSource source, int packedKey) {
        TreeNode4 node = source.node;
        // 1573145462(from) 1725551537(to)
        int from = ViewHelpers2.readIntAttribute(node, -1573145462);
        int to = ViewHelpers2.readIntAttribute(node, 1725551537);
        return from <= packedKey && packedKey <= to;
    }
}
