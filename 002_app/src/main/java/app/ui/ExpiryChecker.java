/*
 * Decides whether an item has expired by comparing one of two stored timestamps with the current
 * wall-clock time. Two fields of a child tree node pick which timestamp is used. The item counts
 * as expired when that time is at or before now.
 */
package app.ui;

public abstract class ExpiryChecker {
    public static final boolean isExpired(ExpirableItem item) {
        GraphTreeNode treeNode = item.tree;
        GraphTreeNode childTree = ViewUtils.getTreeField(treeNode, -942074344);
        Number timeSource = (childTree.getLongField(-1573145462) == 0L && childTree.getLongObject(1725551537) != null) ? BoxedIntegers.SECOND : BoxedIntegers.FIRST;
        long defaultTime = TreeTimestamps.readTimestamp(treeNode);
        long readPackedLongField = ViewHelpers.readPackedLongField(ViewUtils.getTreeField(treeNode, -663477778));
        long currentTimeMillis = System.currentTimeMillis();
        // The three-way compare gives -1, 0 or 1, and "<= 0" keeps both -1 and 0, so a timestamp
        // exactly equal to now already counts as expired.
        return (timeSource.intValue() == 1 ? readPackedLongField < currentTimeMillis ? -1 : readPackedLongField == currentTimeMillis ? 0 : 1 : defaultTime < currentTimeMillis ? -1 : defaultTime == currentTimeMillis ? 0 : 1) <= 0;
    }
}
