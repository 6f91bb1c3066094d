/*
 * Renders one of seven Compose content bodies, selected by an integer chosen when the object is
 * built, from a single invoke(composer, changed) entry point. Each body casts the generic value
 * fields to the types it needs, checks the changed flags to decide whether to compose or skip, and
 * then either calls other renderers or emits layout nodes itself. Bodies that emit nodes need a
 * non-null applier. They start each node, set its measure policy, locals, key hash and modifier in
 * a fixed order, and must close nodes and groups with ComposerState.end in strict nesting order.
 * Callbacks are cached in the composer's remembered slots and rebuilt only when their tracked
 * inputs change or the slot still holds the EMPTY sentinel.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A two-argument content lambda whose meaning is set entirely by branch. The seven value fields
 * and flag have no fixed type; each branch of invoke casts them to its own types, so a caller must
 * fill them to match the branch it selects.
 */
public final class ComposeContentLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Selects which case of invoke runs. Only 0 through 6 do work; any other value makes invoke
     * return null instead of Unit.
     */
    public final int branch;
    /**
     * The untyped slots are cast differently per branch. value6, for example, is a selection
     * target in branch 0, a HatchSheetState in 1, a form controller in 2, the ReorderListState in
     * 3, the menu MutableState in 4, a gesture handler in 5 and a TextStyleSpec in 6.
     */
    public final Object value5;
    public final Object value6;
    public final Object value4;
    public final Object value1;
    /**
     * Read differently by each branch. Branch 1 uses it to pick full width, branch 6 uses it to
     * drop the value4 modifier, and branch 0 passes it to the sheet renderer. Branches 2, 3 and 4
     * capture it into a callback or lambda, and branch 5 passes it to renderContent.
     */
    public final boolean flag;
    public final Object value0;
    public final Object value3;
    public final Object value2;

    /**
     * Parameter order does not follow field numbering. The arguments map in the order value0,
     * value2, value1, value3, value6, value5, value4, then branch and flag, so a caller's second
     * argument lands in value2 and its fifth in value6.
     */
    public ComposeContentLambda(Object value0, Object value2, Object value1, Object value3, Object value6, Object value5, Object value4, int branch, boolean flag) {
        // Declares an arity of two, matching the composer and changed-flags arguments that invoke
        // receives.
        super(2);
        this.branch = branch;
        this.value5 = value5;
        this.value6 = value6;
        this.value4 = value4;
        this.value1 = value1;
        this.flag = flag;
        this.value0 = value0;
        this.value3 = value3;
        this.value2 = value2;
    }

    /**
     * Takes the composer as the first argument and the boxed changed-flags int as the second. Each
     * handled branch returns Unit.INSTANCE whether it composed or skipped. The order of remember
     * and group calls inside a branch must stay the same between compositions, because remembered
     * slots and groups are matched by position.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.branch) {
            case 0: {
                final Composer composer = (Composer) o;
                // The changed flags arrive boxed, so they are unboxed once here and then used for
                // the skip decision.
                final int changedFlags = ComposeHelpers.unboxInt(o2);
                // Skips recomposition when nothing changed and the composer allows skipping.
                if (ComposeHelpers.shouldCompose(composer, changedFlags, IntHelpers.hasChanges(changedFlags))) {
                    // Tracing is checked separately at the start and at the end, so a trace
                    // section opens only when tracing is active at that moment.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(2070746680);
                    }
                    final CommunityItem communityItem = (CommunityItem) this.value0;
                    final boolean flag = this.flag;
                    // The picker state is reached through value5 after requireValue, so value5
                    // must hold a CommunityPickerHolder once required.
                    final CommunityPickerState communityPickerState = ((CommunityPickerHolder) ComposeHelpers.requireValue(this.value5)).pickerState;
                    final Object selectionTarget = this.value6;
                    // Records both the selection target and the item in one check. A change in
                    // either one rebuilds the select action below.
                    final boolean changedPair = ComposeHelpers.changedPair(composer, selectionTarget, communityItem);
                    final Object rememberedValue = composer.rememberedValue();
                    // The cached action is reused unless an input changed or the slot is still
                    // EMPTY. EMPTY is what the slot holds on the first composition, before
                    // anything was remembered.
                    final Function0 onSelect = (Function0) (changedPair || rememberedValue == ComposerCompanion.EMPTY
                            ? RememberedLambdas.rememberPairAction(composer, communityItem, selectionTarget, 4)
                            : rememberedValue);
                    final Function0 onFirstAction = (Function0) this.value1;
                    final SuspendFunction2 firstContent = (SuspendFunction2) this.value3;
                    // Forwards the item, the remembered select action, two plain callbacks from
                    // value1 and value2, two content lambdas from value3 and value4, the picker
                    // state and flag to the sheet renderer.
                    CommunityPickerSheet.render(composer, null, communityItem, onSelect, onFirstAction, (Function0) this.value2, firstContent, (SuspendFunction2) this.value4, communityPickerState, 0, 256, flag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(1444321317);
                    }
                    return Unit.INSTANCE;
                }
                // Nothing relevant changed and skipping is allowed, so the composer jumps past
                // this group and keeps the output it already emitted.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer = (Composer) o;
                final int changedFlags = ComposeHelpers.unboxInt(o2);
                // Uses the same skip test as branch 0, with the change check computed by
                // IntHelpers.hasChanges.
                if (ComposeHelpers.shouldCompose(composer, changedFlags, IntHelpers.hasChanges(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1785369885);
                    }
                    final boolean flag = this.flag;
                    final UiModifier companion = UiModifier.Companion;
                    // When flag is true the hatch content is stretched to full width. Otherwise it
                    // gets the empty companion modifier and sizes itself.
                    final UiModifier modifier = flag ? SizeModifiers.FILL_MAX_WIDTH : companion;
                    final HatchSheetState hatchSheetState = (HatchSheetState) this.value6;
                    final AccountSelectorHolder accountSelectorHolder = (AccountSelectorHolder) this.value2;
                    final HatchAction hatchAction = (HatchAction) this.value1;
                    final HatchItems hatchItems = (HatchItems) this.value0;
                    final HatchRenderState hatchRenderState = (HatchRenderState) this.value5;
                    // Branch 1 emits no node of its own. It only casts the value slots and hands
                    // them, with the chosen modifier, to the hatch renderer.
                    HatchLocalKey.render(composer, modifier, accountSelectorHolder, (RichResponseViewExtras) this.value4, (SuspendFunction2) this.value3, hatchItems, hatchRenderState, hatchAction, hatchSheetState, 0, 64);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(857300921);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer = (Composer) o;
                final int changedFlags = ComposeHelpers.unboxInt(o2);
                // This branch and the ones after it compose unless the low two bits of the changed
                // flags equal exactly 2. For example, flags 0b110 give low bits 2 and may skip,
                // while 0b001 gives 1 and composes.
                if (ComposeHelpers.shouldCompose(composer, changedFlags, ComposeHelpers.notEqual(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-4218343);
                    }
                    final UiModifierCompanion companion = UiModifier.Companion;
                    final FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
                    final OverlayState overlayState = (OverlayState) this.value4;
                    final Function0 onNavigate = (Function0) this.value2;
                    final boolean flag = this.flag;
                    final Object formController = this.value6;
                    final Object actionsArgument = this.value1;
                    final FormContentState formState = (FormContentState) this.value5;
                    final SurfaceStyle surfaceStyle = (SurfaceStyle) this.value3;
                    final TextFieldController titleController = (TextFieldController) this.value0;
                    // The root is a box filling the whole size. A box holds the column and the
                    // overlay, which is drawn after it.
                    final LayoutPolicy boxPolicy = ComposeUtils.boxPolicy(false);
                    // The key hash and locals are captured before the node starts, because the
                    // setters below apply them to the node just created.
                    final int rootKey = ComposeUtils.toKeyHash(ComposeRuntime.currentKeyHash(composer));
                    final ComposerState state = (ComposerState) composer;
                    final LocalsMap rootLocals = ComposerState.currentLocals(state);
                    final UiModifier rootModifier = ModifierMaterializer.materialize(composer, fillMaxSize);
                    final Function0 constructor = NodeOps.CONSTRUCTOR;
                    // Nodes can only be emitted through an applier. Without one, the branch falls
                    // through to invalidApplier and throws.
                    if (state.applier != null) {
                        // Each layout node: start it, then set policy, locals, key hash and modifier.
                        NodeStarter.startNode(composer, state, constructor);
                        final SuspendFunction2 setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        // Each setter call returns the operation used by the next step, so measure
                        // policy, locals, key hash and modifier must be applied in this order. The
                        // returned operations are reused for every child node below.
                        final SuspendFunction2 setLocals = ComposeUtils.applyMeasurePolicy(composer, boxPolicy, setMeasurePolicy);
                        final SuspendFunction2 setKeyHash = ComposeExtras.applyLocals(composer, rootLocals, setLocals, rootKey);
                        final Function1 keyHashUpdate = NodeOps.KEY_HASH_UPDATE;
                        final SuspendFunction2 setModifier = ComposeNodes.applyModifier(composer, rootModifier, keyHashUpdate);
                        // Window insets are added as padding on top of fill-max-size, so the
                        // column stays clear of system areas.
                        final UiModifier insetModifier = ComposeUtils.padWithInsets(fillMaxSize, ComposeUtils.currentInsets(composer));
                        final VerticalArrangement top = Arrangements.TOP;
                        final HorizontalAlignment start = Alignments.START;
                        final LayoutPolicy columnPolicy = ColumnPolicies.columnPolicy(top, composer, start, 0);
                        final int columnKey = ComposeNodes.currentKeyHash(composer);
                        final LocalsMap columnLocals = ComposerState.currentLocals(state);
                        final UiModifier columnModifier = ModifierMaterializer.materialize(composer, insetModifier);
                        NodeStarter.startNode(composer, state, constructor);
                        NodeSetter.set(composer, columnPolicy, setMeasurePolicy);
                        NodeSetter.set(composer, columnLocals, setLocals);
                        ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, columnKey);
                        // For the column, the modifier is applied through columnScope rather than
                        // NodeSetter.set. This also yields the scope whose weight call is used for
                        // the scroll area.
                        final ColumnScopeHandle column = ScopeHelpers.columnScope(composer, columnModifier, setModifier);
                        // The top bar has an empty title and the default navigation icon, which
                        // calls onNavigate. Its actions content is remembered under a fixed key
                        // and captures value1, the form state, the form controller and flag.
                        TopBar.render(composer, TopBarContent.EMPTY_TITLE, onNavigate, TopBarNavigation.DEFAULT_ICON,
                                ComposableLambdas.remember(composer, new ActionsContentLambda(8, actionsArgument, formState, formController, flag), -356595081));
                        final FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
                        // A weight of 1 with fill on full width makes the scrolling area take all
                        // height left below the top bar. verticalScroll is then applied on that
                        // weighted modifier.
                        final UiModifier scrollModifier = ModifierExtras.verticalScroll(composer, column.weight(fillMaxWidth, 1.0F, true), true);
                        final float space4 = TdsSpacing.space4;
                        final UiModifier paddedScroll = Paddings.horizontal(scrollModifier, space4);
                        final float space3 = TdsSpacing.space3;
                        // A column with space3 between children, so the title, entries and toggle
                        // sections and the footer are evenly separated.
                        final LayoutPolicy spacedPolicy = ComposeFactories.spacedColumnPolicy(composer, start, space3, 0);
                        final int scrollKey = ComposeNodes.currentKeyHash(composer);
                        final LocalsMap scrollLocals = ComposerState.currentLocals(state);
                        final UiModifier scrollNodeModifier = ModifierMaterializer.materialize(composer, paddedScroll);
                        NodeStarter.startNode(composer, state, constructor);
                        NodeSetter.set(composer, spacedPolicy, setMeasurePolicy);
                        NodeSetter.set(composer, scrollLocals, setLocals);
                        ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, scrollKey);
                        NodeSetter.set(composer, scrollNodeModifier, setModifier);
                        // The title section gets a surface background at full width and then
                        // space4 horizontal padding, so the padding sits inside the background.
                        final UiModifier titleSection = Paddings.horizontal(SurfaceModifiers.background(composer, fillMaxWidth, surfaceStyle, 1.0F), space4);
                        final LayoutPolicy titlePolicy = ColumnPolicies.columnPolicy(top, composer, start, 0);
                        final int titleKey = ComposeNodes.currentKeyHash(composer);
                        final LocalsMap titleLocals = ComposerState.currentLocals(state);
                        final UiModifier titleModifier = ModifierMaterializer.materialize(composer, titleSection);
                        NodeStarter.startNode(composer, state, constructor);
                        NodeSetter.set(composer, titlePolicy, setMeasurePolicy);
                        NodeSetter.set(composer, titleLocals, setLocals);
                        ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, titleKey);
                        // One helper applies the title section modifier and reads the form state.
                        // The modifier must be set before the node's children are emitted.
                        final String title = ((FormContent) StateReads.applyModifierAndRead(composer, formState, titleModifier, setModifier)).title;
                        final boolean titleChanged = composer.changed(formController);
                        final Object rememberedTitle = composer.rememberedValue();
                        // The title change callback is rebuilt only when the form controller
                        // changes or the slot is empty.
                        final Function1 onTitleChange = (Function1) (titleChanged || rememberedTitle == ComposerCompanion.EMPTY
                                ? RememberedLambdas.rememberValueCallback(composer, formController, 12)
                                : rememberedTitle);
                        // The title field is bound to the TextFieldController from value0 and
                        // shows the current title text from the form state.
                        LabeledTextField.render(composer, null, titleController, title, StringResources.get(composer, 2131954687), onTitleChange, 60, 2, 1794048, 8);
                        // Closes the title section node, so the entries section below is its
                        // sibling and not its child.
                        ComposerState.end(state, true);
                        final UiModifier entriesBackground = SurfaceModifiers.background(composer, fillMaxWidth, surfaceStyle, 1.0F);
                        final float space2 = TdsSpacing.space2;
                        // Horizontal padding is space4 and vertical padding is space2, on top of
                        // the surface background.
                        final UiModifier entriesSection = Paddings.symmetric(entriesBackground, space4, space2);
                        final LayoutPolicy entriesPolicy = ColumnPolicies.columnPolicy(top, composer, start, 0);
                        final int entriesKey = ComposeNodes.currentKeyHash(composer);
                        final LocalsMap entriesLocals = ComposerState.currentLocals(state);
                        final UiModifier entriesModifier = ModifierMaterializer.materialize(composer, entriesSection);
                        NodeStarter.startNode(composer, state, constructor);
                        NodeSetter.set(composer, entriesPolicy, setMeasurePolicy);
                        NodeSetter.set(composer, entriesLocals, setLocals);
                        ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, entriesKey);
                        // lastOrNull returns null for an empty entries list. In that case
                        // trailingBlank stays 0.
                        final String lastEntry = (String) CollectionHelpers.lastOrNull(((FormContent) StateReads.applyModifierAndRead(composer, formState, entriesModifier, setModifier)).entries);
                        // A blank trailing entry is not counted when it is allowed.
                        int trailingBlank;
                        // trailingBlank is 1 only when the last entry is an empty string and
                        // trailingBlankAllowed is true. For example, ["a", "b", ""] with blanks
                        // allowed gives 1, while the same list with blanks disallowed gives 0.
                        if (lastEntry != null && lastEntry.length() == 0) {
                            final boolean allowed = ((FormContent) formState.getValue()).trailingBlankAllowed;
                            trailingBlank = 1;
                            if (!allowed) {
                                trailingBlank = 0;
                            }
                        } else {
                            trailingBlank = 0;
                        }
                        // filledCount is computed from the entries and trailingBlank. If sizeMinus
                        // returns the size minus its second argument, ["a", "b", ""] with blanks
                        // allowed gives 2.
                        final int filledCount = StateReads.sizeMinus(((FormContent) formState.getValue()).entries, trailingBlank);
                        // Reading the entries here also opens a group under a fixed key. That
                        // group is closed after the loop, just before the entries section node.
                        final List entries = ((FormContent) StateReads.startGroupAndRead(composer, formState, -737962650)).entries;
                        final int size = entries.size();
                        // The loop bound is taken from one read of the list. The per-row checks
                        // read formState again through getValue.
                        for (int index = 0; index < size; index++) {
                            final String entry = ListAccess.getString(entries, index);
                            int isTrailingBlank;
                            // A row counts as the trailing blank only if it is at the last index,
                            // its text is empty and blanks are allowed. This matches the rule used
                            // for trailingBlank above, but it is applied per row.
                            if (index == ComposeUtils.lastIndex(((FormContent) formState.getValue()).entries) && entry.length() == 0) {
                                final boolean allowed = ((FormContent) formState.getValue()).trailingBlankAllowed;
                                isTrailingBlank = 1;
                                if (!allowed) {
                                    isTrailingBlank = 0;
                                }
                            } else {
                                isTrailingBlank = 0;
                            }
                            // Each row has no horizontal padding and space2 vertical padding, and
                            // its children are centered vertically.
                            final UiModifier rowSection = Paddings.symmetric(fillMaxWidth, 0.0F, space2);
                            final LayoutPolicy rowPolicy = ComposeFactories.rowPolicy(composer, Alignments.CENTER_VERTICALLY);
                            final int rowKey = ComposeNodes.currentKeyHash(composer);
                            final LocalsMap rowLocals = ComposerState.currentLocals(state);
                            final UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowSection);
                            NodeStarter.startNode(composer, state, constructor);
                            NodeSetter.set(composer, rowPolicy, setMeasurePolicy);
                            NodeSetter.set(composer, rowLocals, setLocals);
                            ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, rowKey);
                            final RowScopeHandle row = ComposeUtils.rowScope(composer, rowModifier, setModifier);
                            String entryLabel;
                            // Label choice: index 0 and index 1 each get their own string. A
                            // trailing blank row gets a third string, and any other row gets a
                            // formatted label with index + 1, so index 3 is shown as 4.
                            if (index != 0) {
                                if (index != 1) {
                                    if (isTrailingBlank == 0) {
                                        // Each label case opens a replaceable group with its own
                                        // key, so remembered values from one case are not reused
                                        // by another when a row changes case.
                                        composer.startReplaceableGroup(1439997686);
                                        entryLabel = FormattedStrings.get(composer, index + 1, 2131954686);
                                    } else {
                                        composer.startReplaceableGroup(1439993315);
                                        entryLabel = StringResources.get(composer, 2131954679);
                                    }
                                } else {
                                    composer.startReplaceableGroup(1439988642);
                                    entryLabel = StringResources.get(composer, 2131954681);
                                }
                            } else {
                                composer.startReplaceableGroup(1439984195);
                                entryLabel = StringResources.get(composer, 2131954682);
                            }
                            // Closes whichever label group was opened above. Exactly one of the
                            // four cases runs, so exactly one group is open here.
                            ComposerState.end(state, false);
                            // A weight of 1 with fill makes the text field take the row width that
                            // the optional remove icon leaves.
                            final UiModifier fieldModifier = row.weight(companion, 1.0F, true);
                            // Both the form controller and this row's index are tracked, so the
                            // entry callback is rebuilt when a row moves to a different index.
                            final boolean entryChanged = ComposeNodes.changedWithIndex(composer, formController, index);
                            Object onEntryChange = composer.rememberedValue();
                            if (entryChanged || onEntryChange == ComposerCompanion.EMPTY) {
                                // The callback captures the index it was built for, so edits go to
                                // the matching entry.
                                onEntryChange = new IndexedEntryCallback(formController, index, 10);
                                composer.updateRememberedValue(onEntryChange);
                            }
                            LabeledTextField.render(composer, fieldModifier, null, entry, entryLabel, (Function1) onEntryChange, 50, 2, 221184, 64);
                            // The remove icon appears only when more than two entries are filled
                            // and this row is not the allowed trailing blank. With exactly two
                            // filled entries, no row gets one.
                            if (filledCount > 2 && isTrailingBlank == 0) {
                                composer.startReplaceableGroup(1690892699);
                                final IconPainter removeIcon = IconPainters.defaultIcon(composer);
                                final String removeDescription = StringResources.get(composer, 2131954688);
                                final long removeTint = ComposeUtils.secondaryIconTint(composer);
                                final UiModifier removeModifier = SizeModifiers.size(companion, TdsSpacing.space5);
                                final boolean removeChanged = ComposeNodes.changedWithIndex(composer, formController, index);
                                Object onRemove = composer.rememberedValue();
                                if (removeChanged || onRemove == ComposerCompanion.EMPTY) {
                                    // The remove action captures the form controller and this
                                    // row's index. It is rebuilt under the same index-aware check
                                    // as the entry callback.
                                    onRemove = new IndexedAction(formController, index, 15);
                                    composer.updateRememberedValue(onRemove);
                                }
                                // The icon is clickable at a space5 size and uses the secondary
                                // icon tint.
                                IconView.render(composer, ClickModifiers.clickable(removeModifier, null, null, (Function0) onRemove, true), removeIcon, removeDescription, removeTint);
                                ComposerState.end(state, false);
                            } else {
                                // An empty group with a different key keeps the group structure
                                // paired when no icon is shown.
                                composer.startReplaceableGroup(1691502531);
                                ComposerState.end(state, false);
                            }
                            // endAndRead closes the row node before the divider check. A divider
                            // is drawn only when index is below the list size minus 1, so the last
                            // row has none. For 3 entries, rows 0 and 1 get a divider.
                            if (index < StateReads.sizeMinus(((FormContent) StateReads.endAndRead(state, formState, true)).entries, 1)) {
                                composer.startReplaceableGroup(-1603121830);
                                Dividers.render(composer, fillMaxWidth);
                            } else {
                                composer.startReplaceableGroup(-1603047833);
                            }
                            // Closes the divider group opened in either case of the check above.
                            ComposerState.end(state, false);
                        }
                        // Closes the group opened while reading entries before the loop, then the
                        // entries section node.
                        ComposerState.end(state, false);
                        ComposerState.end(state, true);
                        // The toggle section uses the same surface background, with space4
                        // horizontal and space3 vertical padding.
                        final UiModifier toggleSection = Paddings.symmetric(SurfaceModifiers.background(composer, fillMaxWidth, surfaceStyle, 1.0F), space4, space3);
                        final LayoutPolicy togglePolicy = ColumnPolicies.columnPolicy(top, composer, start, 0);
                        final int toggleKey = ComposeNodes.currentKeyHash(composer);
                        final LocalsMap toggleLocals = ComposerState.currentLocals(state);
                        final UiModifier toggleModifier = ModifierMaterializer.materialize(composer, toggleSection);
                        NodeStarter.startNode(composer, state, constructor);
                        NodeSetter.set(composer, togglePolicy, setMeasurePolicy);
                        NodeSetter.set(composer, toggleLocals, setLocals);
                        ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, toggleKey);
                        NodeSetter.set(composer, toggleModifier, setModifier);
                        // Space-between arrangement puts the label text at the start and the
                        // switch at the end of the full-width row.
                        final LayoutPolicy toggleRowPolicy = RowPolicies.arrangedRow(Arrangements.SPACE_BETWEEN, composer, Alignments.CENTER_VERTICALLY, 54);
                        final int toggleRowKey = ComposeNodes.currentKeyHash(composer);
                        final LocalsMap toggleRowLocals = ComposerState.currentLocals(state);
                        final UiModifier toggleRowModifier = ModifierMaterializer.materialize(composer, fillMaxWidth);
                        NodeStarter.startNode(composer, state, constructor);
                        NodeSetter.set(composer, toggleRowPolicy, setMeasurePolicy);
                        NodeSetter.set(composer, toggleRowLocals, setLocals);
                        ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, toggleRowKey);
                        NodeSetter.set(composer, toggleRowModifier, setModifier);
                        ComposeExtras.text(composer, StringResources.get(composer, 2131954680));
                        // The checked state is read fresh from the form state on each composition.
                        final boolean toggleChecked = ((FormContent) formState.getValue()).toggleChecked;
                        final boolean toggleChanged = composer.changed(formController);
                        final Object rememberedToggle = composer.rememberedValue();
                        // The toggle callback is rebuilt only when the form controller changes or
                        // the slot is empty.
                        ToggleSwitch.render(composer, null, null, null,
                                (Function1) (toggleChanged || rememberedToggle == ComposerCompanion.EMPTY
                                        ? RememberedLambdas.rememberValueCallback(composer, formController, 13)
                                        : rememberedToggle),
                                0, 60, toggleChecked, false);
                        // Closes the toggle row and then the toggle section, returning to the
                        // scrolling column.
                        ComposerState.end(state, true);
                        ComposerState.end(state, true);
                        // The footer is emitted inside the scrolling column after the toggle
                        // section. It uses body style, secondary color and space2 padding on all
                        // sides.
                        final String footer = StringResources.get(composer, 2131954685);
                        final TextStyleSpec footerStyle = ComposeUtils.bodyTextStyle(composer);
                        final long footerColor = ComposeUtils.secondaryTextColor(composer);
                        TextViews.render(composer, Paddings.all(fillMaxWidth, space2), footerStyle, footer, footerColor);
                        // Closes the scrolling column and then the outer column, leaving only the
                        // root box open.
                        ComposerState.end(state, true);
                        ComposerState.end(state, true);
                        // The overlay is the last child of the root box, after the column, and
                        // fills the whole size.
                        OverlayHost.render(composer, fillMaxSize, overlayState);
                        // This call finishes the root node, and tracing is ended only when it
                        // reports that it should be.
                        if (ComposerTracing.isTraceEnabled(state, true)) {
                            ComposerTracing.traceEnd(2145019886);
                        }
                        return Unit.INSTANCE;
                    }
                    // Reached only when there is no applier. invalidApplier runs first and an
                    // exception is always thrown, so nothing is returned.
                    ComposeRuntime.invalidApplier();
                    throw Exceptions.createAndThrow();
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer = (Composer) o;
                final int changedFlags = ComposeHelpers.unboxInt(o2);
                if (ComposeHelpers.shouldCompose(composer, changedFlags, ComposeHelpers.notEqual(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1337177419);
                    }
                    final ToolbarFlags toolbarFlags = (ToolbarFlags) this.value5;
                    final boolean showPrimaryAction = toolbarFlags.showPrimaryAction;
                    Function0 secondaryAction = null;
                    Function0 primaryAction;
                    ComposerState state;
                    // The primary action exists only when the toolbar flags allow it. It captures
                    // value4 and value6 and is rebuilt when either one changes.
                    if (showPrimaryAction) {
                        composer.startReplaceableGroup(128728351);
                        final Object primaryTarget = this.value6;
                        final boolean targetChanged = composer.changed(primaryTarget);
                        final Object primaryArgument = this.value4;
                        final boolean primaryChanged = ComposeHelpers.changedOr(composer, primaryArgument, targetChanged);
                        Object rememberedPrimary = composer.rememberedValue();
                        if (primaryChanged || rememberedPrimary == ComposerCompanion.EMPTY) {
                            rememberedPrimary = new PairAction(19, primaryArgument, primaryTarget);
                            composer.updateRememberedValue(rememberedPrimary);
                        }
                        primaryAction = (Function0) rememberedPrimary;
                        state = (ComposerState) composer;
                        // Closes the primary action group opened just above. The shown case and
                        // the hidden case each open a group with their own key and close it before
                        // going on.
                        ComposerState.end(state, false);
                    } else {
                        // When hidden, an empty group is opened and closed, and primaryAction
                        // stays null for the toolbar renderer.
                        state = ScopeHelpers.startGroup(composer, 128858489);
                        ComposerState.end(state, false);
                        primaryAction = null;
                    }
                    // Converts the current dimension from value0 to pixels using the density from
                    // value1. The result is turned into the offset passed to the toolbar further
                    // down.
                    final float px = ((DensityHolder) this.value1).toPx(((DimensionState) this.value0).getCurrent());
                    final boolean enabled = toolbarFlags.enabled;
                    final boolean showSecondaryAction = toolbarFlags.showSecondaryAction;
                    final ReorderListState listState = (ReorderListState) this.value6;
                    // The expanded state is read from the list state on each composition.
                    final boolean expanded = IntHelpers.readBoolean(listState.expandedState);
                    final boolean listChanged = composer.changed(listState);
                    final Object rememberedDismiss = composer.rememberedValue();
                    // The dismiss action depends only on the list state and is rebuilt when that
                    // instance changes.
                    final ActionLambda onDismiss = (ActionLambda) (listChanged || rememberedDismiss == ComposerCompanion.EMPTY
                            ? RememberedHandlers.rememberAction(composer, listState, 63)
                            : rememberedDismiss);
                    // The item to render is the current value of the list state's item state.
                    final ListItemModel item = (ListItemModel) listState.itemState.getValue();
                    if (showSecondaryAction) {
                        // This call opens a group and checks the list state in one step. The else
                        // case opens a group with another key, and both are closed together below.
                        final boolean secondaryChanged = ComposeFactories.startGroupChanged(composer, listState, 129805198);
                        final Object rememberedSecondary = composer.rememberedValue();
                        // The secondary action stays null unless showSecondaryAction is true.
                        secondaryAction = (Function0) (secondaryChanged || rememberedSecondary == ComposerCompanion.EMPTY
                                ? RememberedLambdas.rememberSingleAction(composer, listState, 69)
                                : rememberedSecondary);
                    } else {
                        composer.startReplaceableGroup(129890169);
                    }
                    ComposerState.end(state, false);
                    final boolean stateChanged = composer.changed(listState);
                    final Object callbackArgument = this.value4;
                    // The first item callback is keyed on both the list state and value4. The same
                    // pair keys the second and third callbacks.
                    final boolean firstChanged = ComposeHelpers.changedOr(composer, callbackArgument, stateChanged);
                    Object firstCallback = composer.rememberedValue();
                    if (firstChanged || firstCallback == ComposerCompanion.EMPTY) {
                        // The integer passed to ItemCallback (0, 1 or 2) selects which of the
                        // three item actions the callback performs. Each one has its own
                        // remembered slot.
                        firstCallback = new ItemCallback(0, listState, callbackArgument);
                        composer.updateRememberedValue(firstCallback);
                    }
                    final Function1 onFirst = (Function1) firstCallback;
                    final boolean secondChanged = ComposeHelpers.changedInstancePair(composer, listState, callbackArgument);
                    Object secondCallback = composer.rememberedValue();
                    if (secondChanged || secondCallback == ComposerCompanion.EMPTY) {
                        secondCallback = new ItemCallback(1, listState, callbackArgument);
                        composer.updateRememberedValue(secondCallback);
                    }
                    final Function1 onSecond = (Function1) secondCallback;
                    final boolean thirdChanged = ComposeHelpers.changedInstancePair(composer, listState, callbackArgument);
                    Object thirdCallback = composer.rememberedValue();
                    if (thirdChanged || thirdCallback == ComposerCompanion.EMPTY) {
                        thirdCallback = new ItemCallback(2, listState, callbackArgument);
                        composer.updateRememberedValue(thirdCallback);
                    }
                    final Function1 onThird = (Function1) thirdCallback;
                    final DpValue offset = ComposeUtils.dpOf(px);
                    final boolean flag = this.flag;
                    // Only a change in flag rebuilds this callback. It captures value2 and value3
                    // as they were when it was built.
                    final boolean flagChanged = composer.changedBoolean(flag);
                    final Object flaggedFirst = this.value3;
                    final Object flaggedSecond = this.value2;
                    Object flaggedCallback = composer.rememberedValue();
                    if (flagChanged || flaggedCallback == ComposerCompanion.EMPTY) {
                        // FlaggedAction takes value2 before value3, which is the reverse of the
                        // order they are read here.
                        flaggedCallback = new FlaggedAction(flaggedSecond, flaggedFirst, 30, flag);
                        composer.updateRememberedValue(flaggedCallback);
                    }
                    // The toolbar gets the offset, item, optional primary and secondary actions,
                    // the flagged and dismiss callbacks, the three item callbacks, and the
                    // enabled, secondary and expanded flags.
                    ItemToolbar.render(composer, null, null, offset, item, primaryAction, secondaryAction, null, (Function0) flaggedCallback,
                            (Function0) onDismiss, onFirst, onSecond, onThird, 0, 0, 1796, enabled, showSecondaryAction, false, expanded);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1006568951);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer = (Composer) o;
                final int changedFlags = ComposeHelpers.unboxInt(o2);
                if (ComposeHelpers.shouldCompose(composer, changedFlags, ComposeHelpers.notEqual(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-136752424);
                    }
                    final UiModifierCompanion companion = UiModifier.Companion;
                    // The bar is full width and 56 high, with 4 of padding on every side. Its
                    // children are centered vertically.
                    final UiModifier barModifier = Paddings.all(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH, 56.0F), 4.0F);
                    final VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                    final Function0 onBack = (Function0) this.value2;
                    final Object selectionFirst = this.value4;
                    final Object selectionSecond = this.value3;
                    final Object selectionThird = this.value1;
                    final Object selectionFourth = this.value0;
                    final MutableState menuState = (MutableState) this.value6;
                    final Object selectionFifth = this.value5;
                    final boolean flag = this.flag;
                    final LayoutPolicy rowPolicy = ComposeFactories.rowPolicy(composer, centerVertically);
                    final int rootKey = ComposeUtils.toKeyHash(ComposeRuntime.currentKeyHash(composer));
                    final ComposerState state = (ComposerState) composer;
                    final LocalsMap rootLocals = ComposerState.currentLocals(state);
                    final UiModifier rootModifier = ModifierMaterializer.materialize(composer, barModifier);
                    final Function0 constructor = NodeOps.CONSTRUCTOR;
                    if (state.applier != null) {
                        NodeStarter.startNode(composer, state, constructor);
                        final SuspendFunction2 setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        final SuspendFunction2 setLocals = ComposeUtils.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
                        final SuspendFunction2 setKeyHash = ComposeExtras.applyLocals(composer, rootLocals, setLocals, rootKey);
                        final Function1 keyHashUpdate = NodeOps.KEY_HASH_UPDATE;
                        final SuspendFunction2 setModifier = ComposeNodes.applyModifier(composer, rootModifier, keyHashUpdate);
                        // The shared row scope instance is used for weight, because the root row's
                        // modifier was already applied through applyModifier.
                        final RowScopeHandle row = RowScopeHandle.INSTANCE;
                        final IconPainter backIcon = IconPainters.fromResource(composer, R.drawable.instagram_chevron_left_outline_24, 0, 2, false);
                        final String backDescription = StringResources.get(composer, 2131957194);
                        final long backTint = ComposeUtils.iconTint(composer);
                        // The back icon is clickable with a minimum touch target plus default
                        // padding, and a click calls onBack from value2.
                        IconView.render(composer, Paddings.defaultPadding(ClickModifiers.clickable(SizeModifiers.minimumTouchTarget(companion), null, null, onBack, true)), backIcon, backDescription,
                                backTint);
                        // fillWeight makes the end section take all width not used by the back
                        // icon.
                        final UiModifier endSection = row.fillWeight(companion);
                        final LayoutPolicy endPolicy = RowPolicies.rowPolicy(Arrangements.START, composer, centerVertically);
                        final int endKey = ComposeNodes.currentKeyHash(composer);
                        final LocalsMap endLocals = ComposerState.currentLocals(state);
                        final UiModifier endModifier = ModifierMaterializer.materialize(composer, endSection);
                        NodeStarter.startNode(composer, state, constructor);
                        NodeSetter.set(composer, endPolicy, setMeasurePolicy);
                        NodeSetter.set(composer, endLocals, setLocals);
                        ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, endKey);
                        NodeSetter.set(composer, endModifier, setModifier);
                        // A box holds the more icon and the dropdown menu together inside the end
                        // section.
                        final LayoutPolicy menuBoxPolicy = ComposeUtils.boxPolicy(false);
                        final int menuBoxKey = ComposeNodes.currentKeyHash(composer);
                        final LocalsMap menuBoxLocals = ComposerState.currentLocals(state);
                        final UiModifier menuBoxModifier = ModifierMaterializer.materialize(composer, companion);
                        NodeStarter.startNode(composer, state, constructor);
                        NodeSetter.set(composer, menuBoxPolicy, setMeasurePolicy);
                        NodeSetter.set(composer, menuBoxLocals, setLocals);
                        ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, menuBoxKey);
                        NodeSetter.set(composer, menuBoxModifier, setModifier);
                        final IconPainter moreIcon = IconPainters.fromResource(composer, R.drawable.instagram_more_horizontal_outline_24, 0, 2,
                                false);
                        final String moreDescription = StringResources.get(composer, 2131957229);
                        final long moreTint = ComposeUtils.iconTint(composer);
                        final UiModifier moreModifier = SizeModifiers.minimumTouchTarget(companion);
                        final Object rememberedOpen = composer.rememberedValue();
                        final Object empty = ComposerCompanion.EMPTY;
                        // The open action has no tracked key. It is built once, when the slot is
                        // EMPTY, and reused afterwards. It acts on the menu state.
                        IconView.render(composer,
                                Paddings.defaultPadding(ClickModifiers.clickable(moreModifier, null, null,
                                (Function0) (rememberedOpen == empty ? ComposeFactories.rememberStateAction(composer, menuState, 476) : rememberedOpen), true)), moreIcon, moreDescription,
                                moreTint);
                        // The dropdown's expanded state comes straight from the menu MutableState.
                        final boolean menuExpanded = IntHelpers.readBoolean(menuState);
                        // The selection callback is rebuilt when value1, value0, value3 or value4
                        // changes. value5 and the menu state are captured but not tracked.
                        final boolean selectionChanged = ComposeExtras.changedAny(composer, selectionThird, selectionFourth, composer.changed(selectionSecond), composer.changed(selectionFirst));
                        Object rememberedSelect = composer.rememberedValue();
                        if (selectionChanged || rememberedSelect == empty) {
                            // The callback captures all five selection values and the menu state,
                            // so selecting an item can act on the menu state as well.
                            rememberedSelect = new MenuSelectionCallback(12, selectionSecond, selectionFirst, selectionFifth, selectionFourth, selectionThird, menuState);
                            composer.updateRememberedValue(rememberedSelect);
                        }
                        final Function1 onSelect = (Function1) rememberedSelect;
                        final Object rememberedClose = composer.rememberedValue();
                        // Like the open action, the close action is remembered once, on an EMPTY
                        // slot. The menu content lambda is created anew on every composition,
                        // carrying flag.
                        DropdownMenu.render(composer, (Function0) (rememberedClose == empty ? ComposeFactories.rememberStateAction(composer, menuState, 477) : rememberedClose), onSelect,
                                new MenuContentLambda(flag, 17), menuExpanded);
                        // Closes the menu box and then the end section row before the outer row is
                        // finished.
                        ComposerState.end(state, true);
                        ComposerState.end(state, true);
                        // Ends the root row and, when this reports it, ends tracing.
                        if (ComposeNodes.isTraceEndNeeded(state, true)) {
                            ComposerTracing.traceEnd(-1727061006);
                        }
                        return Unit.INSTANCE;
                    }
                    // Same as branch 2: without an applier the branch throws instead of emitting
                    // the bar.
                    ComposeRuntime.invalidApplier();
                    throw Exceptions.createAndThrow();
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer = (Composer) o;
                final int changedFlags = ComposeHelpers.unboxInt(o2);
                if (ComposeHelpers.shouldCompose(composer, changedFlags, ComposeHelpers.notEqual(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2097036032);
                    }
                    final ContentSlot contentSlot = (ContentSlot) this.value1;
                    final UiModifierCompanion companion = UiModifier.Companion;
                    // changedInstance starts the change check, and each changedOr carries the
                    // earlier result forward. One flag then covers value3, value2 and value4.
                    final Object firstTarget = this.value3;
                    final boolean firstChanged = composer.changedInstance(firstTarget);
                    final Object secondTarget = this.value2;
                    final boolean secondChanged = ComposeHelpers.changedOr(composer, secondTarget, firstChanged);
                    final Object thirdTarget = this.value4;
                    final boolean thirdChanged = ComposeHelpers.changedOr(composer, thirdTarget, secondChanged);
                    Object rememberedCallback = composer.rememberedValue();
                    if (thirdChanged || rememberedCallback == ComposerCompanion.EMPTY) {
                        // The modifier callback captures value3, value4 and value2. It is rebuilt
                        // only when the combined flag above is true or the slot is empty.
                        rememberedCallback = new ModifierCallback(34, firstTarget, thirdTarget, secondTarget);
                        composer.updateRememberedValue(rememberedCallback);
                    }
                    final UiModifier callbackModifier = CallbackModifiers.apply(companion, (Function1) rememberedCallback);
                    final Object handler = this.value6;
                    final boolean handlerChanged = composer.changed(handler);
                    final Object handlerFirst = this.value0;
                    final boolean handlerFirstChanged = ComposeHelpers.changedOr(composer, handlerFirst, handlerChanged);
                    final Object handlerSecond = this.value5;
                    final boolean handlerSecondChanged = ComposeHelpers.changedOr(composer, handlerSecond, handlerFirstChanged);
                    final Object rememberedGesture = composer.rememberedValue();
                    // The gesture callback is keyed on value6, value0 and value5. It is chained
                    // after the callback modifier.
                    final UiModifier gestureModifier = GestureModifiers.apply(callbackModifier,
                            (Function1) (handlerSecondChanged || rememberedGesture == ComposerCompanion.EMPTY ? RememberedHandlers.rememberTripleCallback(composer, handlerSecond, handler, handlerFirst, 50) : rememberedGesture));
                    // The key event callback depends only on the handler in value6 and has its own
                    // remembered slot.
                    final boolean keyHandlerChanged = composer.changed(handler);
                    final Object rememberedKeyHandler = composer.rememberedValue();
                    final Function1 onKeyEvent = (Function1) (keyHandlerChanged || rememberedKeyHandler == ComposerCompanion.EMPTY ? ComposeNodes.rememberSingleCallback(composer, handler, 253) : rememberedKeyHandler);
                    // The key event element is appended last, so it follows the callback and
                    // gesture modifiers. The result, flag and the content slot from value1 go to
                    // renderContent.
                    ComposeFactories.renderContent(gestureModifier.then(new KeyEventElement(onKeyEvent)), this.flag, composer, contentSlot, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(2069306818);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer = (Composer) o;
                final int changedFlags = ComposeHelpers.unboxInt(o2);
                if (ComposeHelpers.shouldCompose(composer, changedFlags, ComposeHelpers.notEqual(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-934713794);
                    }
                    // When flag is true, the value4 modifier is ignored and the column uses the
                    // empty companion.
                    final UiModifier value = this.flag ? UiModifier.Companion : (UiModifier) this.value4;
                    final List list = (List) this.value5;
                    final TextStyleSpec textStyle = (TextStyleSpec) this.value6;
                    final SearchFilter searchFilter = (SearchFilter) this.value2;
                    final CartAnalytics cartAnalytics = (CartAnalytics) this.value0;
                    final MarkdownFormat markdownFormat = (MarkdownFormat) this.value3;
                    final SubListableList list2 = (SubListableList) this.value1;
                    final LayoutPolicy columnLayoutPolicy = ComposeFactories.defaultColumnPolicy(composer, 0);
                    final int rootKey = ComposeUtils.toKeyHash(ComposeRuntime.currentKeyHash(composer));
                    final ComposerState state = (ComposerState) composer;
                    final LocalsMap compositionLocals = ComposerState.currentLocals(state);
                    final UiModifier modifier = ModifierMaterializer.materialize(composer, value);
                    final Function0 constructor = NodeOps.CONSTRUCTOR;
                    if (state.applier != null) {
                        NodeStarter.startNode(composer, state, constructor);
                        final SuspendFunction2 setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                        final SuspendFunction2 setLocals = ComposeUtils.applyMeasurePolicy(composer, columnLayoutPolicy, setMeasurePolicy);
                        final SuspendFunction2 setKeyHash = ComposeExtras.applyLocals(composer, compositionLocals, setLocals, rootKey);
                        final Function1 keyHashUpdate = NodeOps.KEY_HASH_UPDATE;
                        final SuspendFunction2 setModifier = ComposeNodes.applyModifier(composer, modifier, keyHashUpdate);
                        // The iterator walks the block list inside a group opened under a fixed
                        // key. Each block's own group is closed at the end of every iteration.
                        final Iterator iterator = ComposeFactories.groupIterator(composer, list, -1457387595);
                        int n = 0;
                        while (iterator.hasNext()) {
                            final Object next = iterator.next();
                            final int nextIndex = n + 1;
                            // n goes negative only after an int overflow past Integer.MAX_VALUE
                            // blocks. In that case the index overflow error is thrown.
                            if (n < 0) {
                                ListErrors.throwIndexOverflow();
                                throw Exceptions.createAndThrow();
                            }
                            final BlockItem blockItem = (BlockItem) next;
                            // Dispatches on the block type. Text, image, list, cited and spacer
                            // blocks are handled, and any other type ends in the thrown error
                            // further down.
                            if (blockItem instanceof TextBlock) {
                                composer.startReplaceableGroup(830839940);
                                // A text block is rendered with no modifier and a line limit of
                                // Integer.MAX_VALUE. It gets the style, format, analytics,
                                // sub-list and search filter.
                                TextBlockRenderer.renderBlock(composer, null, ((TextBlock) blockItem).text, textStyle, markdownFormat, cartAnalytics, list2, searchFilter,
                                        Integer.MAX_VALUE, 1, 0, 32);
                            } else if (blockItem instanceof ImageBlock) {
                                final UiModifierCompanion companion = ComposeUtils.startGroupCompanion(composer, 830855198);
                                // Minimum intrinsic height makes the row as tall as its content,
                                // so the fill-max-height bar below matches the text height.
                                final UiModifier rowSection = IntrinsicModifiers.height(IntrinsicMode.Min, companion);
                                final LayoutPolicy rowPolicy = ComposeFactories.defaultRowPolicy(composer, 0);
                                final int rowKey = ComposeNodes.currentKeyHash(composer);
                                final LocalsMap rowLocals = ComposerState.currentLocals(state);
                                final UiModifier rowModifier = ModifierMaterializer.materialize(composer, rowSection);
                                NodeStarter.startNode(composer, state, constructor);
                                NodeSetter.set(composer, rowPolicy, setMeasurePolicy);
                                NodeSetter.set(composer, rowLocals, setLocals);
                                ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, rowKey);
                                final RowScopeHandle row = ComposeUtils.rowScope(composer, rowModifier, setModifier);
                                final ImageMetrics imageMetrics = markdownFormat.imageMetrics;
                                // The side bar is startPadding wide and fills the row height. It
                                // is drawn with the metrics' shape and border color.
                                final UiModifier barModifier = SizeModifiers.width(companion, imageMetrics.startPadding).then(SizeModifiers.FILL_MAX_HEIGHT);
                                final long borderColor = imageMetrics.borderColor;
                                BoxLayout.drawBox(composer, ModifierExtras.background(barModifier, imageMetrics.shape, borderColor), 0);
                                // A spacer of topSpacingDp is inserted only when topSpacing is
                                // positive. Otherwise an empty group with its own key keeps the
                                // structure paired.
                                if (imageMetrics.topSpacing > 0) {
                                    composer.startReplaceableGroup(-682916510);
                                    ComposeUtils.horizontalSpacer(composer, companion, imageMetrics.topSpacingDp * 1.0F);
                                } else {
                                    composer.startReplaceableGroup(-682615717);
                                }
                                ComposerState.end(state, false);
                                final MarkdownText text = ((ImageBlock) blockItem).text;
                                // The image block's text takes all row width left of the bar and
                                // spacer.
                                TextBlockRenderer.renderBlock(composer, row.fillWeight(companion), text, textStyle, markdownFormat, cartAnalytics, list2, searchFilter, Integer.MAX_VALUE, 1, 0,
                                        0);
                                // Closes the image row node. The block group opened by
                                // startGroupCompanion is closed after the type dispatch.
                                ComposerState.end(state, true);
                            } else if (!(blockItem instanceof ListBlock)) {
                                if (blockItem instanceof CitedBlock) {
                                    composer.startReplaceableGroup(-10176950);
                                    final CitedMetrics citedMetrics = markdownFormat.citedMetrics;
                                    final int spacingSign = DpValue.compare(0.0F, 0.0F);
                                    if (spacingSign > 0) {
                                        ComposeUtils.verticalSpacer(composer, ComposeUtils.startGroupCompanion(composer, -10173385), 0.0F);
                                    } else {
                                        composer.startReplaceableGroup(-10072480);
                                    }
                                    ComposerState.end(state, false);
                                    final BubbleShape bubbleShape = ShapeFactory.toBubbleShape(citedMetrics.shape);
                                    final UiModifierCompanion companion = UiModifier.Companion;
                                    final UiModifier citedSection = Paddings.horizontal(BackgroundModifier.applyBackground(SizeModifiers.FILL_MAX_WIDTH.then(spacingSign > 0
                                            ? Shapes.applyShape(companion, bubbleShape, 0.0F, citedMetrics.color) : companion), bubbleShape, citedMetrics.borderWidth), citedMetrics.padding);
                                    final LayoutPolicy boxLayout = ComposeUtils.boxPolicy(false);
                                    final int boxKey = ComposeNodes.currentKeyHash(composer);
                                    final LocalsMap boxLocals = ComposerState.currentLocals(state);
                                    final UiModifier boxModifier = ModifierMaterializer.materialize(composer, citedSection);
                                    NodeStarter.startNode(composer, state, constructor);
                                    NodeSetter.set(composer, boxLayout, setMeasurePolicy);
                                    NodeSetter.set(composer, boxLocals, setLocals);
                                    ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, boxKey);
                                    NodeSetter.set(composer, boxModifier, setModifier);
                                    composer.startReplaceableGroup(1885507561);
                                    ComposerState.end(state, false);
                                    final float scale = citedMetrics.scale;
                                    TextStyleSpec scaledStyle;
                                    // A NaN scale leaves the style unchanged. Otherwise the font
                                    // size is multiplied, for example 16 sp with scale 0.875
                                    // becomes 14 sp.
                                    if (!Float.isNaN(scale)) {
                                        final long fontSize = textStyle.spanStyle.fontSize;
                                        // The font size must be specified before its value can be
                                        // scaled.
                                        TextUnits.checkSpecified(fontSize);
                                        // Keeps the unit type bits and scales the font size value.
                                        scaledStyle = TextStyleSpec.withFontSize(textStyle, TextUnits.pack(TextUnitValues.valueOf(fontSize) * scale, fontSize & 0xff00000000L));
                                    } else {
                                        scaledStyle = textStyle;
                                    }
                                    // The cited text is rendered inside the box with the scaled
                                    // style and no sub-list.
                                    MarkdownComposer.RenderMarkdownContent(composer, companion, ((CitedBlock) blockItem).text, scaledStyle, cartAnalytics, null, searchFilter, 0, 0, 0, 448,
                                            true);
                                    // Closes the cited box node before the trailing spacer check.
                                    ComposerState.end(state, true);
                                    if (spacingSign > 0) {
                                        composer.startReplaceableGroup(-8269737);
                                        ComposeUtils.verticalSpacer(composer, companion, 0.0F);
                                    } else {
                                        composer.startReplaceableGroup(-8168832);
                                    }
                                    ComposerState.end(state, false);
                                } else {
                                    // Any type not handled by the earlier checks reaches this
                                    // throw, so SpacerBlock is the last accepted type.
                                    if (!(blockItem instanceof SpacerBlock)) {
                                        throw ErrorThrower.throwError(composer, state, 830843380, false);
                                    }
                                    composer.startReplaceableGroup(-8111451);
                                    // The spacer height is given in sp and converted to dp with
                                    // the current density.
                                    final float height = ModifierExtras.currentDensity(composer).toDp(TextUnits.sp(((SpacerBlock) blockItem).height));
                                    ComposeUtils.verticalSpacer(composer, UiModifier.Companion, height);
                                }
                            } else {
                                composer.startReplaceableGroup(-11705963);
                                final ListMetrics listMetrics = markdownFormat.listMetrics;
                                final float spacingTop = listMetrics.spacingTop;
                                // Top spacing is added only when spacingTop is positive and the
                                // block is not the first one (n > 0). Its size is the font size
                                // value times spacingTop, so 14 × 0.5 gives 7.
                                if (spacingTop > 0.0F && n > 0) {
                                    composer.startReplaceableGroup(-11679458);
                                    final float spacing = TextUnitValues.valueOf(textStyle.spanStyle.fontSize) * spacingTop;
                                    ComposeUtils.verticalSpacer(composer, UiModifier.Companion, spacing);
                                } else {
                                    composer.startReplaceableGroup(-11523776);
                                }
                                ComposerState.end(state, false);
                                final UiModifierCompanion companion = UiModifier.Companion;
                                final LayoutPolicy rowPolicy = ComposeFactories.defaultRowPolicy(composer, 0);
                                final int rowKey = ComposeNodes.currentKeyHash(composer);
                                final LocalsMap rowLocals = ComposerState.currentLocals(state);
                                final UiModifier rowModifier = ModifierMaterializer.materialize(composer, companion);
                                NodeStarter.startNode(composer, state, constructor);
                                NodeSetter.set(composer, rowPolicy, setMeasurePolicy);
                                NodeSetter.set(composer, rowLocals, setLocals);
                                ComposeNodes.updateKeyHash(composer, keyHashUpdate, setKeyHash, rowKey);
                                final RowScopeHandle row = ComposeUtils.rowScope(composer, rowModifier, setModifier);
                                final float itemSpacing = listMetrics.itemSpacing;
                                final ListBlock listBlock = (ListBlock) blockItem;
                                // The indent grows with nesting level: itemSpacing × (level + 1).
                                // Level 0 indents by one itemSpacing and level 2 by three.
                                ComposeUtils.horizontalSpacer(composer, companion, itemSpacing * (listBlock.level + 1));
                                final String label = listBlock.label;
                                // The marker label is aligned by baseline, so it lines up with the
                                // first line of the item text.
                                SizeHelper.renderText(composer, row.alignByBaseline(companion), textStyle, label);
                                ComposeUtils.horizontalSpacer(composer, companion, listMetrics.trailingSpacing);
                                final MarkdownText text = listBlock.text;
                                // The item text takes the remaining row width and shares the
                                // baseline alignment with the label.
                                MarkdownComposer.RenderMarkdownContent(composer, row.alignByBaseline(row.fillWeight(companion)), text, textStyle, cartAnalytics, list2, searchFilter, Integer.MAX_VALUE, 1,
                                        0, 32, false);
                                // Closes the list row node. The block's group is closed after the
                                // dispatch, like every other type's.
                                ComposerState.end(state, true);
                            }
                            // Closes the per-block group that each type case opened, so every
                            // iteration leaves the group depth unchanged.
                            ComposerState.end(state, false);
                            n = nextIndex;
                        }
                        // After the loop this closes the column node, and tracing is ended only
                        // when it reports that it should be.
                        if (ComposeExtras.endNodeTraced(state, false)) {
                            ComposerTracing.traceEnd(1725484837);
                        }
                        return Unit.INSTANCE;
                    }
                    // As in the other node-emitting branches, a missing applier leads to
                    // invalidApplier and a thrown exception.
                    ComposeRuntime.invalidApplier();
                    throw Exceptions.createAndThrow();
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                // An unknown branch returns null rather than Unit, and neither composes nor skips
                // anything.
                return null;
            }
        }
    }
}
