/*
 * Composable body of a drafts preview sheet: a box whose background depends on tablet or phone
 * layout, holding a header with a dismiss action, a divider, an optional status placeholder and
 * then a lazy list of drafts. It reads the current DraftsUiState from the observable draftsState.
 * When the item list is empty, the status integer picks a loading, empty or error view above the
 * list. The list content lambda is remembered in the composer and rebuilt only when one of its
 * inputs changes, so recomposition does not allocate a new one each time.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DraftsPreviewSheet extends LambdaBase implements BiCallable {
    public final boolean isEnabled;
    public final boolean isTablet;
    public final LazyListState listState;
    public final Function0 onDismiss;
    public final Function0 onSelect;
    public final ObservableValue draftsState;
    public final DraftsLayout draftsLayout;
    public final DraftsViewModel viewModel;

    public DraftsPreviewSheet(LazyListState listState, ObservableValue draftsState, DraftsViewModel viewModel, DraftsLayout draftsLayout, Function0 onDismiss, Function0 onSelect, boolean isTablet, boolean isEnabled) {
        // Arity 2 matches invoke, which takes the composer and the packed changed flags.
        super(2);
        this.isTablet = isTablet;
        this.onDismiss = onDismiss;
        this.listState = listState;
        this.draftsState = draftsState;
        this.draftsLayout = draftsLayout;
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        int changed = ComposerUtils.unboxInt(obj2);
        // The low two bits of changed are compared with 2; when shouldCompose returns false the
        // whole body is skipped through skipToGroupEnd at the bottom.
        if (ComposerUtils.shouldCompose(composer, changed, ComposerUtils.differs(changed & 3, 2))) {
            if (ComposeTrace.isTracingActive()) {
                ComposeTrace.traceBegin(-1997880717);
            }
            // The current elevation value is reused as horizontal padding for the header, the
            // placeholder column and the list content.
            float padding = ElevationUtils.currentElevation(composer);
            UiModifierCompanion base = UiModifier.INSTANCE;
            UiModifier background;
            // Each branch opens its own replace group with a distinct key, so the composer keeps
            // the tablet and phone backgrounds apart.
            if (this.isTablet) {
                composer.startReplaceGroup(-1282920303);
                background = TabletSheetStyle.background(composer, base);
            } else {
                composer.startReplaceGroup(-1282916177);
                background = SheetLayout.sessionBackground(composer, base);
            }
            ComposerState group = ComposerGroups.openGroup(composer, false);
            AlignedModifier center = SizeModifiers.CENTER;
            UiModifier aligned = background.then(center);
            Function0 dismiss = this.onDismiss;
            LazyListState lazyState = this.listState;
            ObservableValue drafts = this.draftsState;
            DraftsLayout layout = this.draftsLayout;
            DraftsViewModel model = this.viewModel;
            boolean enabled = this.isEnabled;
            Function0 select = this.onSelect;
            MeasurePolicyRef boxPolicy = ComposerCalls.boxMeasurePolicy(composer, 0);
            int keyHash = ComposerGroups.keyOf(CompositeKeys.current(composer));
            LocalValues locals = ComposerState.currentLocals(group);
            UiModifier materialized = ModifierMaterializer.materialize(composer, aligned);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A node can only be emitted when the group has an applier; without one an error is
            // thrown before startNode runs.
            if (group.applier == null) {
                CompositeKeys.illegalState();
                throw ErrorFactory.createAndThrow();
            }
            NodeOps.startNode(composer, group, constructor);
            BiCallable setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The setters are chained: each apply call returns the setter used by the next step,
            // and the same setters are reused for the placeholder column below.
            BiCallable setLocals = ComposerGroups.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
            BiCallable setKey = LocalsWriter.applyLocals(composer, locals, setLocals, keyHash);
            Function1 setModifier = NodeSetters.SET_MODIFIER;
            BiCallable modifierUpdate = ComposerNodes.applyModifier(composer, materialized, setModifier);
            Integer variant = HeaderVariants.DEFAULT;
            // The header and divider render in every state; the header's dismiss action is
            // onDismiss.
            SheetHeader.render(composer, PaddingModifiers.symmetric(SizeModifiers.HORIZONTAL, padding, 0.0F), variant, dismiss, HeaderTitle.DEFAULT);
            SheetDivider.render(composer);
            // With no drafts, a placeholder column is shown above the list depending on the status.
            if (((DraftsUiState) drafts.getValue()).items.isEmpty()) {
                // The placeholder column starts from the centered modifier padded with the
                // elevation value and 0.
                UiModifier padded = StateReaders.paddedGroup(composer, center, padding, 0.0F, 1541174744);
                MeasurePolicyRef columnPolicy = SheetLayout.columnMeasurePolicy(composer);
                int columnKey = ComposerNodes.keyHash(composer);
                LocalValues columnLocals = ComposerState.currentLocals(group);
                UiModifier columnModifier = ModifierMaterializer.materialize(composer, padded);
                NodeOps.startNode(composer, group, constructor);
                NodeWriter.set(composer, columnPolicy, setMeasurePolicy);
                NodeWriter.set(composer, columnLocals, setLocals);
                ComposerNodes.applyKey(composer, setModifier, setKey, columnKey);
                // The status is read inside the column: 0 shows the empty view, 1 the loading
                // view, 2 the error view, and any other value throws.
                int status = ((DraftsUiState) StateReaders.readValue(composer, drafts, columnModifier, modifierUpdate)).status.intValue();
                if (status != 0) {
                    if (status != 1) {
                        if (status != 2) {
                            throw BranchErrors.unexpected(composer, group, 935142969, false);
                        }
                        // The retry callback is remembered and rebuilt only when the view model
                        // changes or the slot still holds EmptySlot.VALUE, as on first
                        // composition.
                        boolean modelChanged = ComposerCalls.groupChanged(composer, model, 935152009);
                        Object retry = composer.rememberedValue();
                        DraftsErrorView.render(composer, null, (Function0) (modelChanged || retry == EmptySlot.VALUE ? DraftCallbacks.retry(composer, model, 27) : retry), 0, 2);
                    } else {
                        composer.startReplaceGroup(935144659);
                        DraftsLoadingView.render(composer, 0);
                    }
                } else {
                    composer.startReplaceGroup(935146958);
                    DraftsEmptyView.render(composer, StateReaders.withFill(SizeModifiers.fillWidth(base), false));
                }
                // Closes the column node started inside the empty-list branch.
                ComposerNodes.endNode(group, false);
            } else {
                // A non-empty list still opens a replace group, so both branches leave the same
                // group structure for endGroups below.
                composer.startReplaceGroup(1541820784);
            }
            ComposerState.endGroups(group, false);
            // List content padding is the elevation horizontally and 0 vertically, matching the
            // header.
            PaddingValue contentPadding = NumberUtils.padding(padding, 0.0F);
            // True if select, enabled, drafts, layout or model differs from the previous
            // composition.
            boolean contentChanged = ChangeChecks.changedAll(composer, select, enabled, StateChangeChecks.changedAny(composer, drafts, layout, model));
            Object content = composer.rememberedValue();
            // EmptySlot.VALUE marks a slot that has never been written; either condition builds a
            // new DraftsListContent and stores it for later passes.
            if (contentChanged || content == EmptySlot.VALUE) {
                content = new DraftsListContent(3, layout, drafts, select, model, enabled);
                composer.updateRememberedValue(content);
            }
            DraftsList.render(contentPadding, lazyState, composer, "drafts_preview_sheet", (Function1) content);
            if (ComposeTrace.isTracingFor(group)) {
                ComposeTrace.traceEnd(1331836813);
            }
        } else {
            // Reached when shouldCompose reports nothing to recompose; the stored output of this
            // group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
