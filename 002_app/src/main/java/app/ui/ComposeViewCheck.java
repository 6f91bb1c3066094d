/*
 * Tests a node against a focus predicate, but only when the stored owner is the node that the
 * compose node's owner view currently reports. The test itself is delegated to
 * FocusHelper.checkPredicate with the stored nodes, predicate and mode.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.jvm.functions.Function1;

public final class ComposeViewCheck implements Function1 {
    public final ComposeNode owner;
    public final ComposeNode composeNode;
    public final ComposeNode targetNode;
    public final int mode;
    public final Function1 predicate;

    public ComposeViewCheck(ComposeNode owner, ComposeNode composeNode, ComposeNode targetNode, Function1 predicate, int mode) {
        this.owner = owner;
        this.composeNode = composeNode;
        this.targetNode = targetNode;
        this.mode = mode;
        this.predicate = predicate;
    }

    @Override
    public final Object invoke(Object p0) {
        ComposeNode owner = this.owner;
        ComposeNode composeNode = this.composeNode;
        ComposeNode targetNode = this.targetNode;
        int mode = this.mode;
        Function1 predicate = this.predicate;
        AttachableNode node = (AttachableNode) p0;
        Boolean result;
        // When the owners differ, the predicate is never run and the helper's fallback value is
        // returned instead.
        if (owner != ((AndroidComposeView) ViewUtils2.getOwnerView(composeNode)).A0p.AgU()) {
            result = CollectionUtils4.fallbackResult();
        } else {
            boolean matched = FocusHelper.checkPredicate(composeNode, targetNode, predicate, mode);
            result = matched;
            // A failed match on an attached node returns null rather than Boolean.FALSE, which
            // keeps it distinct from a failed match on a detached node.
            if (!matched && node.isAttached()) {
                return null;
            }
        }
        return result;
    }
}
