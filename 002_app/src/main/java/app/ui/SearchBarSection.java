/*
 * Supplies a four-argument composable body that renders one search-bar entry for each list index.
 * invoke reads the index, folds index-based change bits into the changed mask, and then either
 * renders SearchBarContent for the element at that index or skips the group. The constructor
 * captures the callbacks, slots, padding, animation duration and expanded and enabled flags once,
 * and every index shares them.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SearchBarSection extends LambdaBase implements QuadFunction {
    public final long animationDurationMs;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final Function3 itemContent;
    public final ItemList items;
    public final Function0 onDismiss;
    public final Function0 onSearch;
    public final Function1 onItemClick;
    public final float paddingDp;
    public final ItemList leadingSlot;
    public final ItemList trailingSlot;

    public SearchBarSection(final Function0 onDismiss, final Function0 onSearch, final Function1 onItemClick, final Function3 itemContent, final ItemList items, final ItemList leadingSlot, final ItemList trailingSlot, final float paddingDp, final long animationDurationMs, final boolean isExpanded, final boolean isEnabled) {
        this.items = items;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.paddingDp = paddingDp;
        this.itemContent = itemContent;
        this.onItemClick = onItemClick;
        this.isExpanded = isExpanded;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.animationDurationMs = animationDurationMs;
        this.isEnabled = isEnabled;
        super(4);
    }

    @Override
    public final Object invoke(final Object receiver, final Object indexArg, final Object composerArg, final Object changedArg) {
        final int index = ComposeSupport.unboxInt(indexArg);
        final Composer composer = (Composer) composerArg;
        int changed = ComposeSupport.unboxInt(changedArg);
        Intrinsics.checkParameterIsNotNull(receiver, 0);
        // Clear bits 0x30 mean the caller passed no change information about the index, so
        // IndexDirtyBits derives it from the composer. Otherwise the caller's bits are kept as
        // they are.
        if ((changed & 0x30) == 0x0) {
            changed |= IndexDirtyBits.compute(composer, index);
        }
        // The dirty mask, including any index bits added above, decides whether content is
        // rendered or the group is skipped.
        if (ComposeSupport.shouldExecute(composer, changed, DirtyChecks.needsUpdate(changed))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2054352618);
            }
            // index must address an element of items, and that element must be an ItemList, or the
            // cast throws ClassCastException.
            final ItemList item = (ItemList) this.items.get(index);
            // Only item differs from one index to the next; the nulls, both slots, padding, flags
            // and duration are the same for every call.
            SearchBarContent.render(composer, null, this.onDismiss, this.onSearch, this.onItemClick, this.itemContent, null, item, this.leadingSlot, this.trailingSlot, this.paddingDp, 0, 0, 4608, this.animationDurationMs, this.isExpanded, this.isEnabled);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1203357483);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
