/*
 * Lays out a preview header. BottomSheetPreview remembers a boolean state and builds a column
 * holding a divider, a row with SectionTitle and SegmentedControl, and a second divider. The row's
 * two click callbacks and its selection callback are all built from that state, and
 * SegmentedControl reads the state back as its selected flag. SegmentedControl emits a row holding
 * a text button followed by a segmented control with one item per element of
 * IntegerEnums.values(2). Each function keeps per-parameter change bits, skips to its group end
 * when the guard declines, and registers a rerun block on exit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TdsSheetPreviews {
    public static final void BottomSheetPreview(Composer2 composer, int changed) {
        composer.startRestartGroup(436145476);
        if (ComposeGuards.shouldExecute(composer, changed, ComposeMasks.shouldRun(changed))) {
            if (TraceEvents.isTraceInProgress()) {
                TraceEvents.traceEventStart(-1424502608);
            }
            // The composition local A01 is read once. Its value feeds the selection callback and
            // forces that callback to be rebuilt when the instance changes.
            LocalKey localKey = AndroidCompositionLocals_androidKt.A01;
            ComposerImpl2 composerImpl = (ComposerImpl2) composer;
            Object localValue = LocalReader.read(localKey, composerImpl);
            // rememberedValue reads the next remembered slot in turn. So this state, the two click
            // callbacks and the selection callback must be read in this same order on every
            // composition.
            Object rememberedState = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            MutableState mutableState = (MutableState) ComposeChangeBits.rememberMutableState(composer, rememberedState, empty, false);
            ModifierCompanion companion = Modifier3.Companion;
            MeasurePolicy2 columnMeasurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int currentCompositeKeyHash = ImageUrlFactory.currentKeyHash(ComposeNodeHelper.currentCompositeKey(composer));
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl2.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, companion);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            ContentLambda measurePolicySetter = EmptyLambda.MEASURE_POLICY_SETTER;
            // The values returned while applying the column's measure policy, locals and modifier
            // are passed again below when the row node is configured.
            ContentLambda localMapSetter = ImageUrlFactory.setMeasurePolicy(composer, columnMeasurePolicy, measurePolicySetter);
            ContentLambda keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, currentCompositionLocalMap,
                    localMapSetter, currentCompositeKeyHash);
            Function1 nodeSetter = EmptyLambda.NODE_SETTER;
            ContentLambda modifierSetter = ComposeHelpers7.applyModifier(composer, materialized, nodeSetter);
            AnimationHelper2.divider(composer, PaddingModifiers.applyPaddingInsets(companion, 0.0F, 0.0F, 0.0F, 12.0F));
            SizeModifier scaleLarge = SizeModifiers.scaleLarge;
            Modifier3 rowModifier = LayoutModifier.intrinsicSize(SizeKind.Min, scaleLarge);
            MeasurePolicy2 rowMeasurePolicy = ComposeUtils.rowMeasurePolicy(composer);
            int rowKeyHash = ComposeHelpers7.currentKeyHash(composer);
            PersistentFeedMap rowLocalMap = ComposerImpl2.getCompositionLocalMap(composerImpl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, rowMeasurePolicy, measurePolicySetter);
            NodeUpdater.set(composer, rowLocalMap, localMapSetter);
            ComposeHelpers7.applyKeyHash(composer, nodeSetter, keyHashSetter, rowKeyHash);
            // The title gets padding (12, 0, 8, 0) in applyPaddingInsets' argument order. Passing
            // 0 for changed and defaults makes SectionTitle compare the modifier itself rather
            // than default it.
            SectionTitle(composer, PaddingModifiers.applyPaddingInsets(
                    RowScopeHelpers.rowChildModifier(composer, companion, rowMaterialized, modifierSetter), 12.0F, 0.0F, 8.0F,
                    0.0F), 0, 0);
            boolean selected = ChangeBits.readBoolean(mutableState);
            Modifier3 controlModifier = PaddingModifiers.applyPaddingInsets(companion, 0.0F, 0.0F, 6.0F, 0.0F);
            // Each click callback is created from mutableState only when its slot is still empty,
            // and is read back unchanged on later compositions.
            Object rememberedFirst = composer.rememberedValue();
            Function0 onTextClick = (Function0) (rememberedFirst == empty
                    ? ComposeUtils.rememberStateCallback(composer, mutableState, 373)
                    : rememberedFirst);
            Object rememberedSecond = composer.rememberedValue();
            Function0 onSegmentClick = (Function0) (rememberedSecond == empty
                    ? ComposeUtils.rememberStateCallback(composer, mutableState, 374)
                    : rememberedSecond);
            // The selection callback is rebuilt when the local value's instance changed, or on
            // first composition while its slot is empty.
            boolean localChanged = composer.changedInstance(localValue);
            Object rememberedSelection = composer.rememberedValue();
            // 3456 is 0x180 | 0xc00, both check bits of slots 2 and 3. SegmentedControl therefore
            // never compares the two remembered click callbacks, while modifier, selected and
            // onSegmentSelected are still compared.
            SegmentedControl(composer, controlModifier, onTextClick, onSegmentClick,
                    (Function1) (localChanged || rememberedSelection == empty
                            ? ComposeLambdas.rememberSelectionCallback(composer, localValue, mutableState, 32)
                            : rememberedSelection),
                    3456, selected);
            // This closes the row node; the divider after it is the column's last child.
            ComposerImpl2.endNode(composerImpl, true);
            AnimationHelper2.divider(composer, PaddingModifiers.applyPaddingInsets(companion, 0.0F, 12.0F, 0.0F, 0.0F));
            // This ends the column node and reports whether a trace is running, so the end event
            // pairs with the start above.
            if (TraceEvents.endNodeFlagAndTracing(composerImpl, true)) {
                TraceEvents.traceEventEnd(-1505310600);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeModifierHelpers.setPreviewBlock(endRestartGroup, changed, 66);
        }
    }

    /**
     * The modifier is slot 0 and bit 1 of defaults. An omitted modifier sets both check bits
     * (changed | 6), so it is never compared, and it becomes Modifier3.Companion.
     */
    public static final void SectionTitle(Composer2 composer, Modifier3 modifier, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(61201936);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeHelpers2.shouldRunOneParam(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (TraceEvents.isTraceInProgress()) {
                TraceEvents.traceEventStart(-288617860);
            }
            String title = ComposeUtils.formatString(composer, StringResources.get(composer, 2131951631), 2131967350);
            long textColor = ImageUrlFactory.textColor(composer);
            // dirty << 3 & 0x70 moves the modifier's slot-0 bits (1-3) into slot 1 (bits 4-6) of
            // TdsText's mask. For example, 0x6 becomes 0x30.
            TdsText.TdsText(composer, modifier2, ImageUrlFactory.textStyle(composer), title, 5, dirty << 3 & 0x70, textColor);
            if (TraceEvents.isTraceInProgress()) {
                TraceEvents.traceEventEnd(-1587125515);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.setRecomposeBlock(endRestartGroup, modifier2, changed, defaults, 119);
        }
    }

    /**
     * Slots are modifier 0, selected 1, onTextClick 2, onSegmentClick 3 and onSegmentSelected 4;
     * no parameter has a default.
     */
    public static final void SegmentedControl(Composer2 composer, Modifier3 modifier, Function0 onTextClick,
            Function0 onSegmentClick, Function1 onSegmentSelected, int changed, boolean selected) {
        composer.startRestartGroup(92500243);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers2.changedBooleanSlot1(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedInstanceSlot2(composer, onTextClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot3(composer, onSegmentClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedInstanceSlot4(composer, onSegmentSelected);
        }
        // 0x2493 keeps bit 0 and the lowest bit of each of the five slots. The result is compared
        // with 9362 (0x2492), where all five of those bits are set and bit 0 is clear.
        if (ComposeGuards.shouldExecute(composer, dirty, ComposeGuards.differs(dirty & 0x2493, 9362))) {
            if (TraceEvents.isTraceInProgress()) {
                TraceEvents.traceEventStart(-901990149);
            }
            int modifierBits = dirty & 0xe;
            MeasurePolicy2 rowMeasurePolicy = ImageUrlFactory.rowMeasurePolicyOf(false);
            int currentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl2 composerImpl = (ComposerImpl2) composer;
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl2.getCompositionLocalMap(composerImpl);
            // The same modifier is applied to this row node and is also passed to both children
            // below.
            Modifier3 materialized = ModifierChain.materialize(composer, modifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.applyAll(composer, rowMeasurePolicy, currentCompositionLocalMap, materialized, currentCompositeKeyHash);
            // dirty >> 6 & 0xe moves onTextClick from slot 2 (bits 7-9) to slot 0. dirty << 9 &
            // 0x1c00 moves the modifier from slot 0 to bits 10-12.
            TdsButtons.textButton(null, composer, null, modifier, null, null, null, StringResources.get(composer, 2131967349),
                    onTextClick, 0.0F, 0, 0, dirty >> 6 & 0xe | dirty << 9 & 0x1c00, 0, 8180, false, false);
            // The option list is built inside its own replaceable group.
            composer.startReplaceGroup(-790854762);
            Integer[] options = IntegerEnums.values(2);
            int length = options.length;
            AbstractCollection items = ImageUrlFactory.newList(length);
            for (int index = 0; index < length; index++) {
                Integer option = options[index];
                int icon = SegmentIcons.iconFor(option);
                // An option whose value is 1 takes one label resource; every other value takes the
                // other.
                String optionLabel = StringResources.get(composer, option.intValue() != 1 ? 2131967351 : 2131967347);
                ModifierCompanion companion = Modifier3.Companion;
                items.add(new SegmentItem(companion, null, null, null, optionLabel, null, null, null, null, icon, true, false,
                        false, false, false, false));
            }
            // The item list is rebuilt each time the body runs and handed to rememberItems. The
            // control renders its result through SegmentItemsLambda.
            ItemList itemList = ComposerCollections.rememberItems(composerImpl, items);
            // 0xe000 & dirty << 3 moves onSegmentClick from slot 3 (bits 10-12) to bits 13-15 of
            // the control's mask.
            TdsSegmentedControl.segmentedControl(composer, modifier, onSegmentClick, onSegmentSelected,
                    new SegmentItemsLambda(itemList, 15),
                    ImageUrlFactory.mergeMasks(dirty << 12, ComposerCollections.maskBits(dirty, modifierBits) | 0xe000 & dirty << 3),
                    selected);
            if (TraceEvents.endNodeAndTracing(composerImpl)) {
                TraceEvents.traceEventEnd(1151121978);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun block gets the same arguments plus the original changed bits.
            endRestartGroup.block = new SegmentedControlLambda(onSegmentClick, modifier, onTextClick, onSegmentSelected, changed,
                    10, selected);
        }
    }
}
