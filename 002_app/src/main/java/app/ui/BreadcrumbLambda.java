/*
 * Two list-item lambdas share this class, chosen by switchId. Case 0 draws a breadcrumb strip
 * entry for a KeyedStringFlag, and any other id draws a badge for a TypeaheadTag. Both fill in
 * missing change bits from the composer and skip the group when nothing needs recomposing.
 * Otherwise they remember a click callback and hand it to the renderer. The three Object fields
 * carry different meanings in each branch, which casts or reads them as it needs.
 */
package app.ui;

import com.dalnera.barcelona.creation.meme.ui.components.MemeBreadcrumbStripKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BreadcrumbLambda extends LambdaBase implements AnimatedContent2 {
    public final int $i;
    public final Object $presenter;
    public final Object $itemList;
    public final Object $origin;
    public final int switchId;

    /**
     * The second int is switchId, and the fourth and fifth Object arguments land in $origin and
     * $itemList respectively, not in field order.
     */
    public BreadcrumbLambda(int i, int i2, Object obj, Object obj2, Object obj3) {
        super(5);
        this.switchId = i2;
        this.$i = i;
        this.$presenter = obj;
        this.$itemList = obj3;
        this.$origin = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.switchId) {
            case 0: {
                int index = CollectionUtils4.unboxInt(obj2);
                KeyedStringFlag flag = (KeyedStringFlag) obj3;
                Composer m2 = (Composer) obj4;
                int changes = ChangeTracker2.unboxIntCheckItem(obj5, flag);
                int i3 = changes;
                if ((changes & 48) == 0) {
                    i3 |= IntChangeFlags.changedInt(m2, index);
                }
                if ((changes & 384) == 0) {
                    i3 |= ObjectChangeFlags.changedObject(m2, flag);
                }
                if (!CollectionUtils4.shouldRecompose(m2, i3, ComposeUtils3.changedBitsDiffer(i3))) {
                    m2.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-993067919);
                    }
                    // Selection is whatever isFlagSet reports for the row index against the
                    // captured $i.
                    boolean isSelected = CollectionUtils4.isFlagSet(index, this.$i);
                    Animator4 p = (Animator4) this.$presenter;
                    // Only this branch reads $origin as a boolean; the default branch uses it as a
                    // remembered key.
                    boolean booleanFlow = ComposeUtils3.getBooleanFlow(this.$origin);
                    Object obj8 = this.$itemList;
                    boolean zChanged = m2.changed(obj8);
                    int i4 = i3 & 112;
                    // i4 holds the index bits (mask 112); the value 32 there, or a change in
                    // $itemList, forces the callback to be rebuilt.
                    boolean z = i4 == 32 | zChanged;
                    Object remembered = m2.rememberedValue();
                    if (z || remembered == EmptyMarker19.EMPTY) {
                        // The callback captures $itemList and the index, so it must be rebuilt
                        // whenever either changes.
                        remembered = new PageLambda2(obj8, index, 28);
                        m2.updateRememberedValue(remembered);
                    }
                    // The packed word combines the item bits shifted down to mask 14, the index
                    // bits in mask 112 and the constant 4096.
                    MemeBreadcrumbStripKt.breadcrumbStrip(p, m2, null, flag, (Function0) remembered, index, ((i3 >> 6) & 14) | i4 | 4096, 64, isSelected, booleanFlow);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1236187288);
                    }
                }
                break;
            }
            default: {
                int index = CollectionUtils4.unboxInt(obj2);
                TypeaheadTag tag = (TypeaheadTag) obj3;
                Composer m = (Composer) obj4;
                int changes = ChangeTracker2.unboxIntCheckItem(obj5, tag);
                int i3 = changes;
                if ((changes & 48) == 0) {
                    i3 |= IntChangeFlags.changedInt(m, index);
                }
                if ((changes & 384) == 0) {
                    i3 |= ObjectChangeFlags.changedObject(m, tag);
                }
                // This branch decides with differs(i3 & 1169, 1168), a different test from the one
                // case 0 uses.
                if (!CollectionUtils4.shouldRecompose(m, i3, CollectionUtils4.differs(i3 & 1169, 1168))) {
                    m.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-615758196);
                    }
                    // Here $itemList is a TypedKey; the flag is derived from the index and the
                    // last valid position, size minus one, which is 4 for five items.
                    boolean zFlagsChanged = ComposeLambdaFactory.flagsChanged(index, ComposeModifierHelpers.listSizeMinus(((TypedKey) this.$itemList).items, 1));
                    // $i acts as an offset, so the absolute position is $i plus the index: offset
                    // 10 and index 3 give 13.
                    int i = this.$i + index;
                    Badge badge = BadgeHelper.rememberBadge(m, tag.source);
                    Object obj6 = this.$origin;
                    // The remembered callback is rebuilt when $origin changed at that absolute
                    // position, when thirdParamChanged fires, or when $presenter changed.
                    boolean zChangedWithIndex = ChangeTracker2.changedWithIndex(m, obj6, i) | FlagChecks.thirdParamChanged(i3);
                    Object obj7 = this.$presenter;
                    boolean zReadChangedObjectFlagged = CollectionUtils4.readChangedObjectFlagged(m, obj7, zChangedWithIndex);
                    Object remembered = m.rememberedValue();
                    if (zReadChangedObjectFlagged || remembered == EmptyMarker19.EMPTY) {
                        remembered = new DispatchTask5(i, 7, tag, obj6, obj7);
                        m.updateRememberedValue(remembered);
                    }
                    // The final boolean is always false in this branch.
                    BadgeRenderer.renderBadge(m, null, tag, (Function0) remembered, badge, (i3 >> 6) & 14, 48, zFlagsChanged, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-737158193);
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
