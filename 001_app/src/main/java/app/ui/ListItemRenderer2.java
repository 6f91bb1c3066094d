/*
 * Renders one row of a list of section types in a Compose-style composer. The row index picks an
 * ItemKey2 from items, and a header is drawn that is marked selected when that key equals the
 * chosen item. Change flags decide whether the row recomposes or is skipped. The click listener is
 * cached in the composer and rebuilt only when its inputs change.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ListItemRenderer2 implements QuadFunction {
    public final List items;
    public final ItemKey2 item;
    public final SectionOwner owner;
    public final Function1 onClick;

    public ListItemRenderer2(List list, Function1 function1, SectionOwner sectionOwner, ItemKey2 selectedItem) {
        this.items = list;
        this.item = selectedItem;
        this.owner = sectionOwner;
        this.onClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument is the row index, and the fourth carries the caller's change bits.
        int intValue = CollectionUtils4.toIndex(obj2);
        final Composer composer = (Composer) obj3;
        int changedFlags = CollectionUtils4.toIndex(obj4);
        int intValue2 = changedFlags;
        // When the caller supplied no change bits for the first argument, under mask 0x6, the
        // composer works them out by comparing that argument.
        if ((changedFlags & 0x6) == 0) {
            intValue2 = ComposerChangeFlags.changedFlag(composer, obj) | changedFlags;
        }
        // The index has its own bits under mask 0x30, and they are filled in the same way when
        // absent.
        if ((changedFlags & 0x30) == 0x0) {
            intValue2 |= ComposerIntChangeFlags.changedFlag(composer, intValue);
        }
        // When nothing changed and the composer allows skipping, the row is not rebuilt, and
        // skipToGroupEnd below keeps its earlier output.
        if (CollectionUtils4.shouldExecute(composer, intValue2, DirtyFlags.hasChanges(intValue2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(698972814);
            }
            // The index must lie within items.
            final ItemKey2 itemKey2 = (ItemKey2) this.items.get(intValue);
            composer.startGroup(-2002536890);
            // The row is shown as selected only when its key is the same as the stored item.
            boolean areSame = CollectionUtils4.areSame(itemKey2, this.item);
            SectionOwner k = this.owner;
            Function1 onClick = this.onClick;
            // The listener depends on onClick and the key's ordinal, so a change in either makes a
            // new one.
            final boolean changed = composer.changed(onClick) | composer.changed(itemKey2.ordinal());
            Object rememberedValue = composer.rememberedValue();
            // The click listener is remembered across recompositions unless its inputs changed.
            if (changed || rememberedValue == EmptyMarker19.instance) {
                rememberedValue = new OnSectionHeaderClickListener(38, onClick, itemKey2);
                composer.updateRememberedValue(rememberedValue);
            }
            PlaygroundComposablesKt.SectionTypeHeader(composer, (Function0) rememberedValue, k, itemKey2, 0, areSame);
            // Tracing ends only if endRestartGroup reports that it should.
            if (ComposerHelpers.endRestartGroup(composer, false)) {
                ComposerTracing.traceEnd(-740459883);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
