/*
 * Renders one thread row in a keyed list as a five-argument composable lambda. It unpacks the
 * index, the ThreadItem, the Composer and the change bits, then either recomposes or skips the
 * group. On recompose it marks the row as selected when the item's threadKey equals $threadKey. It
 * remembers a dismiss callback over the index, item, presenter and $reaction, and optionally a
 * second callback around $optionalAction. Both go to ThreadRowRenderer.renderRow, and each
 * remembered callback is rebuilt only when its inputs change or its slot is still empty.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionSheetLambda extends LambdaBase implements AnimatedContent2 {
    public final String $threadKey;
    public final String $currentThreadKey;
    public final Function3 $reaction;
    public final ItemList2 $presenter;
    public final SuspendFunction2 $optionalAction;

    /**
     * The suspend action is the third constructor argument but is stored last, so callers must
     * follow constructor order, not field order.
     */
    public ActionSheetLambda(String str, String str2, SuspendFunction2 suspendFunction2, Function3 function3, ItemList2 itemList2) {
        super(5);
        this.$threadKey = str;
        this.$currentThreadKey = str2;
        this.$reaction = function3;
        this.$presenter = itemList2;
        this.$optionalAction = suspendFunction2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int index = CollectionUtils4.unboxInt(obj2);
        ThreadItem threadItem = (ThreadItem) obj3;
        Composer m = (Composer) obj4;
        int changes = ChangeTracker2.unboxIntCheckKey(obj5, obj);
        Preconditions.requireNonNullItem(threadItem);
        int i = changes;
        // Bits under mask 48 carry the index's change state; when the caller left them zero, the
        // composer is asked directly whether the index changed.
        if ((changes & 48) == 0) {
            i |= IntChangeFlags.changedInt(m, index);
        }
        // Bits under mask 384 do the same for the item.
        if ((changes & 384) == 0) {
            i |= ObjectChangeFlags.changedObject(m, threadItem);
        }
        // When the helper reports nothing to do, the else branch skips the whole group and the
        // previous output stays in place.
        if (CollectionUtils4.shouldRecompose(m, i, ComposeUtils3.changedBitsDiffer(i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(530839176);
            }
            boolean areEqual = threadItem.threadKey.equals(this.$threadKey);
            String str = this.$currentThreadKey;
            Function3 function3 = this.$reaction;
            boolean reactionChanged = m.changed(function3);
            // i2 holds the item's bits and i3, below, the index's bits; when isFlagSet reports 256
            // or 32 in them, the callback is rebuilt even if the composer saw no change.
            int i2 = i & 896;
            boolean changed = reactionChanged | CollectionUtils4.isFlagSet(i2, 256);
            ItemList2 itemList2 = this.$presenter;
            boolean presenterChanged = CollectionUtils4.readChangedObjectFlagged(m, itemList2, changed);
            int i3 = i & 112;
            boolean zShouldUpdate = presenterChanged | CollectionUtils4.isFlagSet(i3, 32);
            Object remembered = m.rememberedValue();
            // The dismiss callback is rebuilt when the reaction, presenter, item or index changed,
            // or on first use while the slot still holds EmptyMarker19.EMPTY.
            if (zShouldUpdate || remembered == EmptyMarker19.EMPTY) {
                remembered = new DismissAction2(index, 1, threadItem, itemList2, function3);
                m.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            SuspendFunction2 suspendFunction2 = this.$optionalAction;
            Function0 function02;
            // Each branch opens a group under its own key, so the null and non-null cases keep
            // separate slots; with no action the row gets a null second callback.
            if (suspendFunction2 == null) {
                ChangeTracker2.enterNullGroup(m, -217408702);
                function02 = null;
            } else {
                boolean actionChanged = GroupChanges.startGroupAndChanged(m, suspendFunction2, -217408701);
                boolean changed2 = CollectionUtils4.isFlagSet(i2, 256) | actionChanged;
                boolean changed3 = CollectionUtils4.isFlagSet(i3, 32) | changed2;
                Object remembered2 = m.rememberedValue();
                function02 = (Function0) (changed3 || remembered2 == EmptyMarker19.EMPTY
                        ? ComposeLambdaFactory.createLambdaCapturing(m, threadItem, suspendFunction2, index, 6)
                        : remembered2);
                // Closes the group opened by startGroupAndChanged and must stay paired with it.
                ImageUrlFactory.endGroup(m);
            }
            // (i >> 6) & 14 moves the item bits from mask 896 down to mask 14, so 256 becomes 4;
            // areEqual is passed last as the selection flag.
            ThreadRowRenderer.renderRow(m, null, threadItem, str, function0, function02, 108.0f, 153.0f, ((i >> 6) & 14) | 1769472, 128, areEqual);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1708533690);
            }
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
