/*
 * Provides two composable bodies behind one four-argument invoke, chosen by kind. Kind 0 renders a
 * selectable row for an ItemState with state-dependent texts. Every other kind shows a sheet
 * holding an ActionButtonsLambda while a boolean state is true. Both paths first merge the
 * caller's change mask with the composer's own comparisons and skip the group when
 * CollectionUtils4.shouldSkip returns false. Otherwise they remember click handlers and delegate
 * to SelectionRowLayout.render or SheetDefaults.renderSheet. The same fields hold different types
 * per kind, so constructor arguments must fit the kind chosen.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SelectionRowContent extends LambdaBase implements QuadFunction {
    public final int kind;
    /**
     * Cast to BorderStyle2 when kind is 0 and to SheetState otherwise; an instance of the wrong
     * type fails with ClassCastException at that cast.
     */
    public final Object sheet;
    /**
     * For kind 0, holds an ItemState compared by identity with the row's state to decide
     * expansion. For other kinds, holds a MutableState whose boolean value decides whether the
     * sheet is shown.
     */
    public final Object expandedState;
    public final Object rowItem;
    public final boolean enabled;
    public final Object onPrimaryClick;
    public final Object onSecondaryClick;
    public final boolean selected;
    public final Object onDismiss;

    /**
     * The 4 passed to the base class equals the number of arguments invoke accepts.
     */
    public SelectionRowContent(int kind, Object rowItem, Object expandedState, Object sheet, Object onPrimaryClick, Object onSecondaryClick, Object onDismiss, boolean enabled, boolean selected) {
        super(4);
        this.kind = kind;
        this.sheet = sheet;
        this.expandedState = expandedState;
        this.rowItem = rowItem;
        this.enabled = enabled;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.selected = selected;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object first, Object second, Object composerValue, Object changedValue) {
        // Only kind 0 selects the row path; any other value, negative ones included, takes the
        // sheet path.
        switch (this.kind) {
            case 0: {
                ItemState itemState = (ItemState) second;
                Composer composer = (Composer) composerValue;
                int changed = CollectionUtils4.toInt(changedValue);
                // Set to 1 when sameValue reports first and itemState as equal, else 0. It feeds
                // only the text-tracing test and the subtitle index check below, not what is
                // drawn.
                int sameFlag = CollectionUtils4.sameValue(first, itemState) ? 1 : 0;
                // Bits under mask 48 describe the second argument. When the caller left them zero,
                // the composer is asked about itemState's ordinal, so an unchanged state can still
                // let the group skip.
                if ((changed & 48) == 0) {
                    changed |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, itemState);
                }
                // When shouldSkip returns false the whole row is skipped and its previous output
                // is kept; otherwise the row is rebuilt below.
                if (!CollectionUtils4.shouldSkip(composer, changed, ComposeChangeBits.isChangedBitsDifferentC(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-2134805586);
                    }
                    // A movable group keyed by itemState lets the composer carry this row's
                    // remembered slots along with its state when rows for different states are
                    // reordered.
                    composer.startMovableGroup(1543453404, itemState);
                    BorderStyle2 style = (BorderStyle2) this.sheet;
                    String text = style.text;
                    // A missing style text becomes an empty string, so BidiDetector and the later
                    // formatting always receive a non-null value.
                    if (text == null) {
                        text = "";
                    }
                    // Shifts the second argument's bits down into the first slot for the child
                    // call. For example, changed = 48 gives 48 >> 3 = 6, and 6 & 14 = 6.
                    int itemChanged = changed >> 3 & 14;
                    if (ComposeModifierHelpers.shouldTraceText(sameFlag, text)) {
                        ComposerTracing.traceStart(1608434114);
                    }
                    String wrappedText = BidiDetector.getInstance().detect(text);
                    int ordinal = itemState.ordinal();
                    // Title, subtitle and body texts depend on the item state.
                    String title;
                    String subtitle;
                    String body;
                    // Ordinals 0 to 3 each open a replace group with its own key, so a state
                    // change discards the previous texts' slots rather than reusing them. Any
                    // other ordinal throws via IllegalStateError.createError. Which of title,
                    // subtitle and body are formatted around the bidi-wrapped text differs per
                    // state: state 0 formats only the title, 1 the title and subtitle, 2 only the
                    // subtitle, 3 the subtitle and body.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                if (ordinal != 3) {
                                    throw IllegalStateError.createError(composer, -1374835637, false);
                                }
                                composer.startReplaceGroup(-1374804920);
                                title = StringResources3.getString(composer, 2131957041);
                                Preconditions.checkNotNull(wrappedText);
                                subtitle = ComposeUtils.formatString(composer, wrappedText, 2131957040);
                                body = ComposeUtils.formatString(composer, wrappedText, 2131957039);
                            } else {
                                composer.startReplaceGroup(-1374814619);
                                title = StringResources3.getString(composer, 2131957047);
                                Preconditions.checkNotNull(wrappedText);
                                subtitle = ComposeUtils.formatString(composer, wrappedText, 2131957046);
                                body = StringResources3.getString(composer, 2131957042);
                            }
                        } else {
                            composer.startReplaceGroup(-1374824947);
                            Preconditions.checkNotNull(wrappedText);
                            title = ComposeUtils.formatString(composer, wrappedText, 2131957045);
                            subtitle = ComposeUtils.formatString(composer, wrappedText, 2131957044);
                            body = StringResources3.getString(composer, 2131957042);
                        }
                    } else {
                        composer.startReplaceGroup(-1374834809);
                        Preconditions.checkNotNull(wrappedText);
                        title = ComposeUtils.formatString(composer, wrappedText, 2131957038);
                        subtitle = StringResources3.getString(composer, 2131957037);
                        body = StringResources3.getString(composer, 2131957019);
                    }
                    Preconditions.checkIndex(title, 0);
                    Preconditions.checkIndex(subtitle, sameFlag);
                    Preconditions.checkNotEmpty(body);
                    // The spec is filled field by field after the three texts are checked, then
                    // handed whole to SelectionRowLayout.render.
                    ContentSpec contentSpec = new ContentSpec();
                    contentSpec.title = title;
                    contentSpec.subtitle = subtitle;
                    contentSpec.body = body;
                    // Store fence so the filled spec is published before use.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ComposerCore composerCore = (ComposerCore) composer;
                    if (ComposerTracing.shouldTraceGroup(composerCore, false)) {
                        ComposerTracing.traceEnd(-589088358);
                    }
                    boolean selected = this.selected;
                    // Expansion requires both the selected flag and an identity match. For
                    // example, selected false leaves expanded false even when itemState is the
                    // same object as expandedState.
                    boolean expanded = selected && itemState == this.expandedState;
                    ModifierCompanion companion = Modifier.Companion;
                    Object onPrimaryClick = this.onPrimaryClick;
                    boolean primaryChanged = composer.changed(onPrimaryClick);
                    // Mask 112 keeps the second argument's bit group. Several checks below test
                    // its 32 bit so that handlers capturing itemState are rebuilt when that bit is
                    // set.
                    int itemBits = changed & 112;
                    boolean clickChanged = primaryChanged | CollectionUtils4.hasBit32(itemBits, 32);
                    // Each rememberedValue call reads the next slot in sequence. The four
                    // remembered handlers in this branch must therefore be read in the same order
                    // on every composition; adding, removing or reordering one shifts all the
                    // others.
                    Object rememberedClick = composer.rememberedValue();
                    // A new clickable handler for onPrimaryClick and itemState is built when the
                    // callback changed, the 32 bit is set, or the slot is still empty. Otherwise
                    // the remembered one is reused.
                    Modifier clickModifier = ClickableModifier.clickable(companion, (Function1) (clickChanged || rememberedClick == EmptySlot.VALUE ? LambdaFactory.createPairLambda(composer, onPrimaryClick, itemState, 29) : rememberedClick));
                    boolean itemBitSet = CollectionUtils4.hasBit32(itemBits, 32);
                    ItemState expandedItem = (ItemState) this.expandedState;
                    int expandedOrdinal = expandedItem.ordinal();
                    boolean ordinalChanged = ImageUrlFactory.changedOrdinal(composer, expandedOrdinal, itemBitSet);
                    Object onDismiss = this.onDismiss;
                    // Each check receives the previous result instead of being joined with a
                    // short-circuit ||. Every composer comparison therefore still runs and records
                    // its value even when an earlier one already reported a change.
                    boolean dismissChanged = CollectionUtils4.changedOr(composer, onDismiss, ordinalChanged);
                    boolean enabled = this.enabled;
                    boolean selectChanged = ImageUrlFactory.changedFlag(composer, enabled, dismissChanged);
                    Object selectHandler = composer.rememberedValue();
                    // The select handler is rebuilt only when the expanded ordinal, onDismiss or
                    // enabled changed, or on first composition. Storing it keeps it in this slot
                    // for the next pass.
                    if (selectChanged || selectHandler == EmptySlot.VALUE) {
                        selectHandler = new SwitchLambda7(16, expandedItem, itemState, onDismiss, enabled);
                        composer.updateRememberedValue(selectHandler);
                    }
                    Function1 onSelect = (Function1) selectHandler;
                    boolean primaryFlagsChanged = ComposeFloatHolder2.changedEnumFlags(composer, expandedOrdinal, composer.changed(selected), CollectionUtils4.hasBit32(itemBits, 32));
                    Object rowItem = this.rowItem;
                    boolean rowChanged = CollectionUtils4.changedOr(composer, rowItem, primaryFlagsChanged);
                    Object rowHandler = composer.rememberedValue();
                    if (rowChanged || rowHandler == EmptySlot.VALUE) {
                        // The row handler and the secondary handler both capture the expanded
                        // state, the item state and selected. They differ in the callback they
                        // wrap and the number given to SyncLambda, 4 here and 5 below.
                        rowHandler = new SyncLambda(4, expandedItem, itemState, rowItem, selected);
                        composer.updateRememberedValue(rowHandler);
                    }
                    Function0 onRowClick = (Function0) rowHandler;
                    boolean secondaryFlagsChanged = ComposeFloatHolder2.changedEnumFlags(composer, expandedOrdinal, composer.changed(selected), ComposeHelpers.isFlag32(itemBits));
                    Object onSecondaryClick = this.onSecondaryClick;
                    boolean secondaryChanged = CollectionUtils4.changedOr(composer, onSecondaryClick, secondaryFlagsChanged);
                    Object secondaryHandler = composer.rememberedValue();
                    if (secondaryChanged || secondaryHandler == EmptySlot.VALUE) {
                        secondaryHandler = new SyncLambda(5, expandedItem, itemState, onSecondaryClick, selected);
                        composer.updateRememberedValue(secondaryHandler);
                    }
                    // itemChanged serves as the change mask for the layout, with 0 for the rest
                    // and expanded passed last.
                    SelectionRowLayout.render(composer, clickModifier, style, itemState, contentSpec, onRowClick, (Function0) secondaryHandler, onSelect, itemChanged, 0, expanded);
                    if (ComposeModifierHelpers.endGroupsCheckTracing(composerCore)) {
                        ComposerTracing.traceEnd(-1078055169);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The first argument is read as a float size and the second as a TextUnit's packed
                // long, both forwarded to renderSheet.
                float size = CollectionUtils4.toFloat(first);
                long packedValue = ((TextUnit) second).packedValue;
                Composer composer = (Composer) composerValue;
                int changedIn = CollectionUtils4.toInt(changedValue);
                int changed;
                // Masks 6 and 48 are tested on the caller's original value. Each argument's change
                // bit is computed only when its own group was left zero.
                if ((changedIn & 6) == 0) {
                    changed = changedIn | ComposeHelpers.floatChangeFlag2(composer, size);
                } else {
                    changed = changedIn;
                }
                if ((changedIn & 48) == 0) {
                    changed |= ComposeHelpers.longChangeFlag16(composer, packedValue);
                }
                if (!CollectionUtils4.shouldSkip(composer, changed, ComposeChangeBits.isChangedBitsDifferentWide(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(545040991);
                    }
                    // When the state reads false, an empty replace group with a different key is
                    // opened. Switching between shown and hidden therefore replaces one group with
                    // the other instead of reusing its slots.
                    if (HashUtils3.readBoolState((MutableState) this.expandedState)) {
                        composer.startReplaceGroup(380604090);
                        float spacing = TdsButtonGroup.SPACING;
                        SheetStyle sheetStyle = SheetDefaults.DEFAULT_STYLE;
                        SheetState sheetState = (SheetState) this.sheet;
                        // The sheet gets a vertical offset 6 less than TdsButtonGroup.SPACING and
                        // a maximum height of 200.
                        Modifier sizedModifier = SheetModifiers.maxHeight(PaddingModifiers.padVerticalOffset(Modifier.Companion, spacing - 6.0f), 200.0f);
                        Object rowItem = this.rowItem;
                        Object rememberedClick = composer.rememberedValue();
                        // The click handler for rowItem is created only while the slot is empty;
                        // on later compositions the remembered one is passed on as is.
                        Modifier clickModifier = ComposeUtils2.applyOnClick(sizedModifier, rememberedClick == EmptySlot.VALUE ? ComposeUtils.createClickHandler(composer, rowItem, 49) : rememberedClick);
                        boolean enabled = this.enabled;
                        Function0 onPrimaryClick = (Function0) this.onPrimaryClick;
                        Function0 onSecondaryClick = (Function0) this.onSecondaryClick;
                        boolean selected = this.selected;
                        Function0 onDismiss = (Function0) this.onDismiss;
                        // The sheet content is a remembered composable wrapping the three
                        // callbacks and both flags. Only the first argument's bits (changed & 14)
                        // are combined into the sheet's mask.
                        SheetDefaults.renderSheet(composer, sheetState, clickModifier, null,
                                ComposableLambdaFactory.createComposable(composer, new ActionButtonsLambda(onPrimaryClick, onSecondaryClick, onDismiss, 3, enabled, selected), -203491334), size,
                                ComposeUtils2.combineFlags(changed & 14, 196608, changed), 16, packedValue);
                    } else {
                        composer.startReplaceGroup(382446327);
                    }
                    if (ComposerHelpers.checkChangedAndReset(composer)) {
                        ComposerTracing.traceEnd(-847714417);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
