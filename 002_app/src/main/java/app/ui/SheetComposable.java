/*
 * Captures the arguments of a tab row: items, header and footer holders, pager state, dismiss and
 * select callbacks, modifier, elevation, size and flags. On each invoke it forwards them to
 * FeedTabs.TabsRow with the composer taken from the call arguments. Values are fixed at
 * construction, so each invoke renders the same row until a new instance replaces this one.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetComposable extends LambdaBase implements SuspendFunction2 {
    public final SubListableList items;
    public final ObjectHolder2 header;
    public final PagerHolder state;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final Function1 onSelect;
    public final ObjectHolder2 footer;
    public final Modifier3 modifier;
    public final float elevation;
    public final int sizeDp;
    public final int flags;

    /**
     * expanded is the last parameter here and is also passed last to TabsRow, after flags. The two
     * ObjectHolder2 values are header then footer, and the compiler cannot catch them being
     * swapped.
     */
    public SheetComposable(Modifier3 modifier3, PagerHolder pagerHolder, ObjectHolder2 objectHolder2, ObjectHolder2 objectHolder22, Function0 function0, Function1 function1, SubListableList list, float f, int i, int i2, boolean z) {
        super(2);
        this.items = list;
        this.header = objectHolder2;
        this.state = pagerHolder;
        this.expanded = z;
        this.onDismiss = function0;
        this.onSelect = function1;
        this.footer = objectHolder22;
        this.modifier = modifier3;
        this.elevation = f;
        this.sizeDp = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = CollectionUtils4.getComposer(p0, p1);
        SubListableList list = this.items;
        ObjectHolder2 objectHolder2 = this.header;
        PagerHolder pagerHolder = this.state;
        boolean z = this.expanded;
        Function0 function0 = this.onDismiss;
        Function1 function1 = this.onSelect;
        ObjectHolder2 objectHolder22 = this.footer;
        Modifier3 modifier3 = this.modifier;
        // sizeDp passes through BitSpreader.spreadOddBits first, as in the action row, while flags
        // goes through unchanged.
        FeedTabs.TabsRow(composer, modifier3, pagerHolder, objectHolder2, objectHolder22, function0, function1, list, elevation, BitSpreader.spreadOddBits(this.sizeDp), this.flags, z);
        return Unit.INSTANCE;
    }
}
