/*
 * Renders one of three chip-style UI elements, chosen by the kind field. Kind 0 draws a ChipView
 * from a ChipItemState. Kind 1 draws a clickable option box with an icon and a selected
 * background. Any other kind delegates to ChipRenderer with a remembered click handler. The same
 * captured fields are cast to different types in each branch. Click handlers are cached in the
 * composer's remembered slots and are rebuilt only when the values they are keyed on change, or
 * when the slot is still empty.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChipSelectionLambda extends LambdaBase implements QuadFunction {
    /**
     * Read once at the start of invoke. Exactly 0 and exactly 1 have their own branches, and every
     * other value falls through to the ChipRenderer branch.
     */
    public final int kind;
    /**
     * Cast per branch: ChipItem in kind 0, a List of icon ids in kind 1, and ChipStyle otherwise.
     */
    public final Object state;
    public final Object onSelected;
    /**
     * Used as a List in the default branch only to find the last position. The other branches pass
     * it into remembered handlers and key those handlers on it.
     */
    public final Object options;
    public final Object theme;
    public final Object selectedValue;
    public final int index;
    public final Object onDismiss;

    /**
     * The parameter order differs from the field order. Callers pass theme first and kind last.
     * The value 4 given to super matches the four arguments that invoke accepts.
     */
    public ChipSelectionLambda(Object theme, Object onDismiss, Object options, Object state, Object onSelected, Object selectedValue, int index, int kind) {
        super(4);
        this.kind = kind;
        this.state = state;
        this.onSelected = onSelected;
        this.options = options;
        this.theme = theme;
        this.selectedValue = selectedValue;
        this.index = index;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int variant = kind;
        UiComposer composer;
        int traceKey;
        if (variant != 0) {
            if (variant != 1) {
                ChipState chipState = (ChipState) obj;
                boolean isChecked = RuntimeHelpers.unboxBoolean(obj2);
                composer = (UiComposer) obj3;
                // The int change mask is unboxed from obj4 and chipState is checked in the same
                // call. The low bits of this mask decide whether instance and boolean change flags
                // still need computing.
                int changed = ComposerHelpers.unboxIntAndCheck(obj4, chipState);
                int dirty;
                // The instance flag is computed only when the caller left bits 0x6 clear.
                // Otherwise the caller's bits are kept unchanged.
                if ((changed & 6) == 0) {
                    dirty = ChangeFlags.instanceFlag(composer, chipState) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= FlagHelpers.booleanFlag(composer, isChecked);
                }
                boolean lastFlag = true;
                // The composer may skip the whole group when the dirty bits masked with 0x93 equal
                // 146. For example, dirty 0x92 masks to 0x92, which is 146, so the notEqual
                // argument is false.
                if (!RuntimeHelpers.shouldCompose(composer, dirty, RuntimeHelpers.notEqual(dirty & 0x93, 146))) {
                    composer.skipToGroupEnd();
                } else {
                    if (TraceHelper.isTracing()) {
                        TraceHelper.beginTrace(984693291);
                    }
                    int position = index;
                    // True only for the final option. With 3 options, index 2 equals 3 minus 1, so
                    // isLast is true; index 0 or 1 gives false.
                    boolean isLast = position != ListHelpers.sizeMinus((List) options, 1) ? false : lastFlag;
                    LocationBadgeDetails details = (LocationBadgeDetails) theme;
                    ChipStyle style = (ChipStyle) state;
                    Object selected = selectedValue;
                    // The cached click handler is invalid if the details instance changed, or if
                    // the selected value or position changed. A new handler is then built through
                    // ChipSelectCallbacks.remember instead of reusing the slot.
                    boolean invalid = RuntimeHelpers.orChangedInstance(composer, details, ComposerHelpers.changedWithIndex(composer, selected, position));
                    Object remembered = composer.rememberedValue();
                    Function1 onChipClick = (Function1) (invalid || remembered == RememberedSlots.EMPTY ? ChipSelectCallbacks.remember(composer, details, selected, position, 12) : remembered);
                    SuspendCallback dismissCallback = (SuspendCallback) onDismiss;
                    // The flags are packed from dirty. For example, dirty 0x12 gives (0x480 &
                    // 0x1c00) = 0x400, plus (0x12 & 0xe) = 0x2, plus 0x40000, for a total of
                    // 0x40402.
                    ChipRenderer.render(composer, details, chipState, style, onChipClick, (Function1) onSelected, dismissCallback, position, dirty << 6 & 0x1c00 | dirty & 0xe | 0x40000,
                            isChecked, isLast);
                    if (TraceHelper.isTracing()) {
                        traceKey = -568265948;
                        TraceHelper.endTrace(traceKey);
                    }
                }
            } else {
                int optionValue = RuntimeHelpers.unboxInt(obj2);
                composer = (UiComposer) obj3;
                int dirty = RuntimeHelpers.unboxInt(obj4);
                // obj is only null-checked here and is not otherwise used in this branch.
                Checks.checkParameter(obj, 0);
                if ((dirty & 0x30) == 0) {
                    dirty |= FlagHelpers.intFlag(composer, optionValue);
                }
                if (!RuntimeHelpers.shouldCompose(composer, dirty, SkipFlags.mayNeedRecompose(dirty))) {
                    composer.skipToGroupEnd();
                } else {
                    if (TraceHelper.isTracing()) {
                        TraceHelper.beginTrace(-801037284);
                    }
                    List values = (List) selectedValue;
                    // optionValue is boxed before the search, so indexOf compares by Integer
                    // equality. A value missing from the list yields -1, so no position matches as
                    // selected.
                    int selectedIndex = values.indexOf(optionValue);
                    UiModifier modifier = UiModifier.NONE;
                    Object model = theme;
                    boolean invalid = RuntimeHelpers.changedInstances(composer, model, values);
                    boolean invalidWithValue = FlagHelpers.hasChangedBit(dirty) | invalid;
                    Object optionList = options;
                    boolean invalidWithOptions = RuntimeHelpers.orChanged(composer, optionList, invalidWithValue);
                    Object dismissCallback = onDismiss;
                    boolean invalidWithDismiss = RuntimeHelpers.orChangedInstance(composer, dismissCallback, invalidWithOptions);
                    Object selectCallback = onSelected;
                    boolean invalidAll = RememberHelpers.orChangedIndex(composer, selectedIndex, invalidWithDismiss, composer.changed(selectCallback));
                    Object onClick = composer.rememberedValue();
                    // The click handler is rebuilt when any keyed input changes. The keys are
                    // theme, the values list, the dirty bit, options, onDismiss, the selected
                    // index and onSelected. It is stored back so later passes reuse it.
                    if (invalidAll || onClick == RememberedSlots.EMPTY) {
                        onClick = new SelectionLambda(optionList, selectCallback, model, values, dismissCallback, selectedIndex, optionValue, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    UiModifier clickModifier = LayoutHelpers.fillMaxWidth(LayoutHelpers.clickable(modifier, onClick));
                    int position = index;
                    UiComposerImpl composerImpl;
                    // Both paths open and close a group, under different keys. This keeps the slot
                    // layout the same shape whether or not this row is selected. Only the selected
                    // row gets a background modifier.
                    if (position == selectedIndex) {
                        composer.startReplaceGroup(738440541);
                        modifier = GroupHelpers.selectedBackground(composer, modifier);
                        composerImpl = LayoutHelpers.endGroup(composer, false);
                    } else {
                        composerImpl = ComposerHelpers.emptyGroup(composer, 738557132, false);
                    }
                    // The background modifier, or NONE, is appended after the clickable full-width
                    // chain. The space3 padding is then applied on both axes.
                    UiModifier combined = clickModifier.then(modifier);
                    float space3 = TdsSpacing.space3;
                    UiModifier padded = PaddingHelpers.padding(combined, space3, space3);
                    List iconIds = (List) state;
                    LayoutPolicy policy = LayoutHelpers.boxPolicy(false);
                    int keyHash = ComposerHelpers.compositeKeyHash(composer);
                    LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
                    UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
                    Function0 factory = NodeFactory.CONSTRUCTOR;
                    // Starting a node needs an applier. A null applier fails here before startNode
                    // is reached.
                    if (composerImpl.applier == null) {
                        ComposeRuntime.invalidApplier();
                        throw ErrorFactory.createAndThrow();
                    }
                    NodeStarter.startNode(composer, composerImpl, factory);
                    NodeUpdater.updateNode(composer, policy, locals, materialized, keyHash);
                    // The selected row draws the icon id stored at selectedIndex in the state
                    // list. Every other row uses optionValue itself as the painter id.
                    ButtonHelper.renderIcon(composer, IconPainters.painter(composer, position == selectedIndex ? RuntimeHelpers.unboxInt(iconIds.get(selectedIndex)) : optionValue), LayoutHelpers.iconTint(composer));
                    if (TraceHelper.endGroupIsTracing(composerImpl)) {
                        traceKey = 1939703751;
                        TraceHelper.endTrace(traceKey);
                    }
                }
            }
        } else {
            // obj2 is only checked to be a Boolean. Its value is not read here.
            CastHelpers.checkBoolean(obj2);
            composer = (UiComposer) obj3;
            int dirty = RuntimeHelpers.unboxInt(obj4);
            // Skips when the dirty bits masked with 0x81 equal 128.
            if (!RuntimeHelpers.shouldCompose(composer, dirty, RuntimeHelpers.notEqual(dirty & 0x81, 128))) {
                composer.skipToGroupEnd();
            } else {
                if (TraceHelper.isTracing()) {
                    TraceHelper.beginTrace(63431548);
                }
                ChipItem item = (ChipItem) state;
                ChipItemState itemState = (ChipItemState) item;
                String label = itemState.label;
                boolean selected = itemState.selected;
                Function0 onClick;
                int enabled;
                // Only clickable items get a remembered ChipActionLambda. It is keyed on options,
                // onSelected, theme, selectedValue, the item and index, and any change to these
                // rebuilds it.
                if (itemState.clickable) {
                    composer.startReplaceGroup(-1428752207);
                    Object selectCallback = onSelected;
                    Object optionList = options;
                    boolean invalid = ComposerHelpers.changedPair(composer, optionList, selectCallback);
                    Object model = theme;
                    boolean invalidWithModel = RuntimeHelpers.orChangedInstance(composer, model, invalid);
                    Object current = selectedValue;
                    boolean invalidWithItem = FlagHelpers.orChangedPair(composer, current, item, invalidWithModel);
                    int position = index;
                    boolean invalidAll = LayoutHelpers.orChangedInt(composer, position, invalidWithItem);
                    Object dismissCallback = onDismiss;
                    Object remembered = composer.rememberedValue();
                    if (invalidAll || remembered == RememberedSlots.EMPTY) {
                        remembered = new ChipActionLambda(optionList, current, item, dismissCallback, model, selectCallback, position, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    onClick = (Function0) remembered;
                    enabled = RememberHelpers.endGroupFlag(composer) ? 1 : 0;
                } else {
                    // Non-clickable items get an empty group and a null onClick, so ChipView
                    // receives no click action.
                    enabled = GroupHelpers.emptyGroupFlag(composer, -1428662772) ? 1 : 0;
                    onClick = null;
                }
                // enabled comes from the group-closing flag. It is passed both as an int and as
                // the boolean enabled != 0.
                ChipView.render(null, composer, null, label, onClick, enabled, 52, selected, enabled != 0);
                if (TraceHelper.isTracing()) {
                    traceKey = 195550611;
                    TraceHelper.endTrace(traceKey);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
