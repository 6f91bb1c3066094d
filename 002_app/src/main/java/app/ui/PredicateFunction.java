/*
 * Boolean predicate over a ComposeNode at a stored child index, with its test chosen by kind. The
 * constructor takes index first and kind second.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class PredicateFunction implements LambdaMarker, Function1 {
    public final int kind;
    public final int index;

    @NeverInline
    public PredicateFunction(int index, int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean zHasChild;
        switch (this.kind) {
            // Kind 2 maps the child kind code. Code 0 answers whether the node is empty, 2 gives
            // true, 1 or 3 give false, and any other code throws IllegalStateError.
            case 2:
                ComposeNode composeNode = (ComposeNode) obj;
                int iIntValue = NodeHelpers.childKind(composeNode, this.index).intValue();
                if (iIntValue == 0) {
                    return Boolean.valueOf(NodeHelpers.isEmpty(composeNode));
                }
                if (iIntValue != 2) {
                    if (iIntValue == 1 || iIntValue == 3) {
                        return Boolean.FALSE;
                    }
                    throw new IllegalStateError(0);
                }
                return Boolean.TRUE;
            // Every kind other than 2 asks whether the node has a child at index.
            default:
                zHasChild = ((ComposeNode) obj).hasChild(this.index);
                return Boolean.valueOf(zHasChild);
        }
    }
}
