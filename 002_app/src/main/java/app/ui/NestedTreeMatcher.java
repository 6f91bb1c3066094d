/*
 * Tests a node's children against a delegate matcher and stops at the first match. TreeLayout
 * gives three id groups for the node's index: primary and secondary ids name child lists, and tail
 * ids name single children.
 */
package app.ui;

import java.util.List;

/**
 * Matches a node when the delegate matches any of its child nodes.
 */
public final class NestedTreeMatcher implements NodeMatcher {
    public NodeMatcher delegate;

    @Override
    public boolean matches(BinderArguments node) {
        int index = node.index;
        TreeLayout layout = TreeLayout.instance;
        int[] primary = layout.primaryIds(index);
        int[] secondary = layout.secondaryIds(index);

        // One loop walks both arrays: with 2 primary and 3 secondary ids, i runs from 0 to 4, and
        // i from 2 to 4 reads secondary[0] to secondary[2] with useSecondary true.
        for (int i = 0; i < primary.length + secondary.length; i++) {
            boolean useSecondary = false;
            int id;
            if (i >= primary.length) {
                useSecondary = true;
                id = secondary[i - primary.length];
            } else {
                id = primary[i];
            }

            List list = TreeNodes.childrenOf(node, id, useSecondary);
            // A null list or a null child is skipped rather than ending the search.
            if (list != null) {
                for (int j = 0; j < list.size(); j++) {
                    BinderArguments child = TreeNodes.childAt(list, j, useSecondary);
                    if (child != null && delegate.matches(child)) {
                        return true;
                    }
                }
            }
        }

        // Tail children are tried only after every listed child has failed to match.
        int[] tailIds = layout.tailIds(index);
        for (int i = 0; i < tailIds.length; i++) {
            BinderArguments child = node.getChild(tailIds[i]);
            if (child != null && delegate.matches(child)) {
                return true;
            }
        }
        return false;
    }
}
