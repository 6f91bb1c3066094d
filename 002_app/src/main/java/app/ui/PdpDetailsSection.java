/*
 * Renders one detail item in a sheet. SpecItemRow finds the item whose id matches str in a view
 * model's state, runs effects tied to it, and resolves a title, subtitle and description. Its
 * content comes either from the item's own details or from its specs through createSpecItem.
 * Changed-bit flags decide whether the body runs or is skipped, and each exit ends the restart
 * group with a lambda that can rerun the row with the same arguments.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class PdpDetailsSection {
    /**
     * Returns null when the value is null; otherwise the label must be non-null, and detail is
     * always left null.
     */
    public static final SpecItem createSpecItem(String str, String str2) {
        SpecItem specItem = null;
        if (str2 != null) {
            ParamChecks.checkStringNotNull(str);
            specItem = new SpecItem();
            specItem.label = str;
            specItem.value = str2;
            specItem.detail = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        return specItem;
    }

    public static final void SpecItemRow(UiComposer composer, UiModifier modifier, String str, String str2, int i, int i2) {
        UiModifier modifier2 = modifier;
        ParamChecks.checkNotNullParam(str, 0);
        composer.startRestartGroup(-1505420429);
        int flags;
        // Each parameter owns a group of flag bits: 6 for str, 48 for str2 and 384 for the
        // modifier. When a group is zero, the composer is asked whether that argument changed. Bit
        // 4 of i2 marks the modifier as defaulted; it then counts as unchanged and is replaced by
        // UiModifier.DEFAULT.
        if ((i & 6) == 0) {
            flags = ChangedOps.changedBitsFirst(composer, str) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ChangedOps.changedBitsSecond(composer, str2);
        }
        int i3 = i2 & 4;
        if (i3 != 0) {
            flags |= 384;
        } else if ((i & 384) == 0) {
            flags |= ModifierOps.changedBits(composer, modifier);
        }
        // When shouldExecute declines, the body is skipped and the previous output stays in place
        // through skipToGroupEnd.
        if (CommonOps.shouldExecute(composer, flags, ModifierOps.hasChangedParams(flags))) {
            if (i3 != 0) {
                modifier2 = UiModifier.DEFAULT;
            }
            if (TraceOps.isTracing()) {
                TraceOps.begin(102268270);
            }
            Object value = EffectOps.currentContext(composer);
            DetailsViewModel viewModel = SectionTexts.viewModel(composer, str2);
            ValueState state = StateOps.collectAsState(composer, null, null, viewModel.state, 0, 7);
            // A linear search takes the first item whose id equals str and yields null when none
            // matches.
            Iterator it = ((DetailsState) state.getValue()).items.iterator();
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                Object next = it.next();
                if (str.equals(((DetailItem) next).id)) {
                    obj = next;
                    break;
                }
            }
            DetailItem newItem = (DetailItem) obj;
            boolean changed = composer.changed(viewModel);
            Object nextSlot = composer.rememberedValue();
            ComposeOps.disposableEffect(composer, changed || nextSlot == SlotMarkers.EMPTY ? SharedOps.createEffect(composer, viewModel, 15) : nextSlot, viewModel);
            StateKey stateKey = ((DetailsState) state.getValue()).key;
            // The remembered effect lambda is rebuilt only when the item, state, context or
            // flagged argument changed; the launched effect itself is keyed on the item and the
            // state key.
            boolean changedInstance = OutlinedOps.changedWith(composer, newItem, state, composer.changed(value) | OutlinedOps.hasFlag(flags, 4));
            Object effect = composer.rememberedValue();
            if (changedInstance || effect == SlotMarkers.EMPTY) {
                effect = new EffectLambda(newItem, state, value, str, 17);
                composer.updateRememberedValue(effect);
            }
            EffectOps.launchedEffect(composer, effect, newItem, stateKey);
            // With no matching item, the trace and group end early and a restart lambda is still
            // registered, so a later recomposition can try again.
            if (newItem == null) {
                if (TraceOps.isTracing()) {
                    TraceOps.end(-1064842799);
                }
                RestartScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new RestartLambda(modifier2, str, str2, i, i2, 25);
                    return;
                }
                return;
            }
            String title = SectionTexts.titleOf(newItem);
            String subtitle = SectionTexts.subtitleOf(newItem, title);
            ItemMetadata metadata = newItem.metadata;
            String description;
            // The description is resolved in order: the metadata's description, then
            // ItemDescriptions.describe, then fallbackDescription if it is still null. Each branch
            // opens its own replace group so the slots stay separate.
            if (metadata != null && (description = metadata.description) != null) {
                composer.startReplaceGroup(694979255);
            } else {
                composer.startReplaceGroup(694981549);
                description = ItemDescriptions.describe(composer, newItem);
            }
            UiComposerImpl restartGroup = ComposeOps.endGroupAndGet(composer, false);
            if (description == null) {
                composer.startReplaceGroup(694983330);
                description = SectionTexts.fallbackDescription(composer, newItem);
            } else {
                composer.startReplaceGroup(694979300);
            }
            UiComposerImpl.endGroup(restartGroup, false);
            DetailsContent content = null;
            DetailsContent itemDetails = newItem.details;
            // The item's own details are used as they are. Otherwise, with specs present, three
            // spec rows are built for brand, option value and formatted measure, and content stays
            // null when both are absent.
            if (itemDetails == null) {
                composer.startReplaceGroup(69788732);
                ItemSpecs specs = newItem.specs;
                if (specs == null) {
                    composer.startReplaceGroup(69788731);
                } else {
                    if (ComposeOps.startGroupTraced(composer, 694987910)) {
                        TraceOps.begin(1770946553);
                    }
                    // Builds the details from the item's specs when no details are given
                    ArrayList arrayList = TextOps.toArrayList(new SpecItem[]{createSpecItem(ResourceStrings.get(composer, 2131952518), specs.brand), createSpecItem(ResourceStrings.get(composer, specs.optionType == EnumOrdinals.FIRST ? 2131961976 : 2131962727), specs.optionValue), createSpecItem(ResourceStrings.get(composer, 2131961979), SpecFormatter.format(composer, specs.measureValue, specs.measureUnit))});
                    SpecList specList = new SpecList();
                    specList.items = arrayList;
                    List list = ListOps.itemsOf(specList);
                    content = new DetailsContent(list, null, false);
                    if (TraceOps.isTracing()) {
                        TraceOps.end(1464535322);
                    }
                }
                UiComposerImpl.endGroup(restartGroup, false);
                UiComposerImpl.endGroup(restartGroup, false);
            } else {
                composer.startReplaceGroup(694985120);
                UiComposerImpl.endGroup(restartGroup, false);
                content = itemDetails;
            }
            Object owner = EffectOps.currentOwner(composer);
            SheetStateHolder sheetState = SheetStateFactory.remember(composer, 0, 1);
            boolean changedAny = ChangeOps.changedAny(composer, owner, newItem, value);
            Object dismiss = composer.rememberedValue();
            // flags >> 6 & 0xe moves the modifier's bits into place for the sheet: 384 becomes 6.
            DetailsSheet.render(sheetState, composer, modifier2, (Function0) (changedAny || dismiss == SlotMarkers.EMPTY ? DismissActions.create(composer, newItem, owner, value, 1) : dismiss), LambdaOps.composableLambda(composer, new ContentLambda(content, newItem, description, title, subtitle, 2), -1491579994), flags >> 6 & 0xe);
            if (TraceOps.isTracing()) {
                TraceOps.end(419664933);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope2 = composer.endRestartGroup();
        if (scope2 != null) {
            scope2.block = new RestartLambda(modifier2, str, str2, i, i2, 24);
        }
    }
}
