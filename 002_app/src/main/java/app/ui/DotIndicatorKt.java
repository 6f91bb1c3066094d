/*
 * Draws a row of dots, one for each entry of an integer list, and fades every dot except the one
 * matching the selected value. DotIndicator resolves dirty bits and falls back to dots when items
 * is omitted. It then emits a spaced row node and, for each item, a fixed-size box node with a
 * canvas painted by a remembered DotPainter. Each box opened with NodeHelpers.startNode is closed
 * with ConcreteComposer.endNode before the next one starts, and endGroups closes the row, so these
 * calls must stay paired. An IndicatorRestarter is stored on the scope after either branch.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DotIndicatorKt {
    /**
     * Default list of seven zero entries, used when items is omitted.
     */
    public static final SubListableList dots;

    static {
        Integer[] values = new Integer[7];
        Integer zero = MiscUtils.zeroInteger();
        values[0] = zero;
        values[1] = zero;
        values[2] = zero;
        values[3] = zero;
        values[4] = zero;
        values[5] = zero;
        values[6] = zero;
        dots = ImmutableListFactory.fromArray(values);
    }

    public static final void DotIndicator(_0VN composer, SubListableList items, int changed, int changedOther) {
        SubListableList current = items;
        composer.EtO(2104615875);
        // Bit 1 of changedOther means the caller omitted items. Its dirty slot is then forced to 6
        // and no change check is made.
        int itemsDefault = changedOther & 1;
        int dirty;
        if (itemsDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeMasks.valueBitsShift0(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, MixedChangeMasks.needsRecomposeSingle(dirty))) {
            if (itemsDefault != 0) {
                current = dots;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1199130598);
            }
            Number selected = (Number) ClientCookieStore.selectedOf(current);
            int selectedIndex;
            // When selectedOf returns null, selectedIndex becomes 1. With the default all-zero
            // list, no item then matches, so every dot is faded.
            if (selected != null) {
                selectedIndex = selected.intValue();
            } else {
                selectedIndex = 1;
            }
            ModifierCompanion base = Modifier3.EMPTY;
            Modifier3 size = SizeModifiers.sizeIn(SizeModifiers.BASE, 74.0F, 44.0F, Float.NaN, Float.NaN);
            _0LP rowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(3.0F), composer, Alignments.CENTERED, 6);
            int keyHash = ComposeExtras.toKey(ComposeNodeHelper.rawKeyHash(composer));
            ConcreteComposer composerImpl = (ConcreteComposer) composer;
            LocalsMap locals = ConcreteComposer.currentLocals(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, size);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            // A node can only be emitted with an applier. Without one, checkApplier runs and an
            // exception is thrown before any node starts.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater setMeasurePolicy = NodeFactory.SET_MEASURE_POLICY;
            NodeUpdater setLocals = ComposeExtras.setMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater setKeyHash = ParamChangeMasks.updateLocalsAndHash(composer, locals, setLocals, keyHash);
            Function1 applyKeyHash = NodeFactory.SET_KEY_HASH;
            NodeUpdater setModifier = ComposeNodes.setModifier(composer, materialized, applyKeyHash);
            int count = RememberHelpers.itemCount(composer, current, 1416563034);
            // Each pass emits one box node sized 50 wide by TdsSpacing.space2 high. The box gets
            // its own measure policy, locals, key hash and modifier, and it is closed at the end
            // of the same pass.
            for (int index = 0; index < count; index++) {
                int item = ClassUtils.itemAt(current, index);
                long baseColor = ComposeExtras.contentColor(composer);
                // Only the selected dot is drawn at full opacity, except when the selection is 0.
                float alpha;
                if (item == selectedIndex) {
                    alpha = 1.0F;
                    if (selectedIndex == 0) {
                        alpha = 0.4F;
                    }
                } else {
                    alpha = 0.4F;
                }
                // Example: for items [0,1,2] with selectedIndex 1, item 1 gets alpha 1.0 and items
                // 0 and 2 get 0.4. With selectedIndex 0, every dot gets 0.4, including item 0.
                long dotColor = ColorUtils.withAlpha(alpha, baseColor);
                Modifier3 dotModifier = SizeModifiers.height(SizeModifiers.width(base, 50.0F), TdsSpacing.space2);
                _0LP boxPolicy = StateHelpers.measurePolicyFor(Arrangements.DEFAULT, composer, 6);
                int dotKeyHash = ComposeNodes.compositeKeyHash(composer);
                LocalsMap dotLocals = ConcreteComposer.currentLocals(composerImpl);
                Modifier3 dotMaterialized = ModifierMaterializer.materialize(composer, dotModifier);
                NodeHelpers.startNode(composer, composerImpl, constructor);
                Updaters.set(composer, boxPolicy, setMeasurePolicy);
                Updaters.set(composer, dotLocals, setLocals);
                ComposeNodes.setCompositeHash(composer, applyKeyHash, setKeyHash, dotKeyHash);
                Updaters.set(composer, dotMaterialized, setModifier);
                ModifierElement fillSize = SizeModifiers.FILL_SIZE;
                // The painter is rebuilt only when dotColor, item or selectedIndex reports a
                // change, or when the stored value is RememberSentinel.EMPTY. The new painter is
                // handed to composer.EzV.
                boolean colorChanged = RememberHelpers.changedColor(composer, dotColor, composer.ALg(item), composer.ALg(selectedIndex));
                Object painter = composer.EUR();
                if (colorChanged || painter == RememberSentinel.EMPTY) {
                    painter = new DotPainter(item, selectedIndex, dotColor);
                    composer.EzV(painter);
                }
                CanvasComposables.drawCanvas(composer, fillSize, painter, 6);
                ConcreteComposer.endNode(composerImpl, true);
            }
            // Closes the groups of the row node opened before the loop. This must come after all
            // box nodes have been ended.
            ConcreteComposer.endGroups(composerImpl);
            if (ComposerTracing.shouldEndTraceAfterGroup(composerImpl)) {
                ComposerTracing.traceEventEnd(504332222);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new IndicatorRestarter(current, changed, changedOther, 38);
        }
    }
}
