/*
 * Adapts a stored target and integer into a two-argument composable call, with kind choosing one
 * of five render paths. Kind 0 renders one item of a lazy interval list from a global index. Kinds
 * 1 to 3 and every other value pass p1 as the composer, together with the target and arg after
 * spreadOddBits, to a render routine. Every path returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeBinder implements BinaryInvoker, PairFunction {
    public final int kind;
    public final int arg;
    public final Object target;

    public ComposeBinder(Object obj, int a2, int kind) {
        this.kind = kind;
        this.target = obj;
        this.arg = a2;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // kind is fixed at construction, so an instance always takes the same branch; any value
        // above 3 or below 0 falls to the Markdown branch.
        switch (this.kind) {
            case 0:
                StreamSpanTask task = (StreamSpanTask) this.target;
                UiComposer composer = (UiComposer) p1;
                int flags = ComposerUtils.unboxInt(p2);
                if (ComposerUtils.shouldExecute(composer, flags, ChangeTracker.changedFlag(flags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.beginTrace(526957140);
                    }
                    // arg is a global item index: the interval holding it is found and the index
                    // is made relative to that interval's start, e.g. an interval starting at 10
                    // with arg 13 gives local index 3.
                    IndexRange3 range = task.content.intervals.intervalAt(this.arg);
                    int localIndex = this.arg - range.startIndex;
                    ItemSpan span = (ItemSpan) range.value;
                    ComposeFactory.renderItem(ItemScopes.DEFAULT, localIndex, composer, span.itemContent, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1901871929);
                    }
                } else {
                    // When shouldExecute says the call can be skipped, the group is skipped and
                    // its earlier output is kept.
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                SlotContent.render((UiComposer) p1, (PairFunction) this.target, DimensionUtils.spreadOddBits(this.arg));
                break;
            case 2:
                ScopedSlotContent.render((UiComposer) p1, (Function3) this.target, DimensionUtils.spreadOddBits(this.arg));
                break;
            case 3:
                ((FlowState) this.target).render((UiComposer) p1, DimensionUtils.spreadOddBits(this.arg));
                break;
            default:
                MarkdownContent.render((UiComposer) p1, (MarkdownTheme) this.target, DimensionUtils.spreadOddBits(this.arg));
                break;
        }
        return Unit.INSTANCE;
    }
}
