/*
 * Renders one collapsible section of option rows through a Compose composer, in one of two layouts
 * picked by kind. invoke takes the section and composer, skips the body when the change bits and
 * the composer report nothing new, and otherwise reads the section's expanded flag from the shared
 * session map, falling back to the default state. It reads the selected flag from the search
 * state, then remembers toggle, expand and dispatch callbacks, rebuilding each only when its
 * inputs change. It then draws a header row and, when expanded, one row per item. Layout 0 also
 * draws a divider under the section.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds every collaborator as a plain Object field and casts it back inside invoke, so the
 * constructor's argument types are the only place the expected types are stated.
 */
public final class TreeNodeContent extends LambdaBase implements QuadFunction {
    // Selects which of the two row layouts is rendered.
    public final int kind;
    /**
     * Map-like store read with section.key to get a saved expanded flag; a missing entry means the
     * default applies.
     */
    public final Object chatSession;
    /**
     * Its selected list decides whether a non-collapsed section shows as selected.
     */
    public final Object searchState;
    /**
     * Handler captured by the expand callback together with the section and the current expanded
     * value.
     */
    public final Object headerHandler;
    /**
     * Handler captured by the dispatch callback; a change in it forces that callback to be
     * rebuilt.
     */
    public final Object selectionHandler;
    public final Object onAction;
    /**
     * Fallback source for the expanded flag when the session has no entry for the section key.
     */
    public final Object defaultExpandedState;
    /**
     * Captured by the toggle callback that is rebuilt whenever the selected flag or the section
     * changes.
     */
    public final Object toggleState;
    /**
     * Layout 0 passes this state straight to each item row; the other layout wraps it in a
     * remembered per-item function.
     */
    public final Object itemState;
    public final Object itemHandler;
    public final Object itemSecondaryHandler;

    /**
     * Both branches below assign the same three fields from the same arguments, so kind does not
     * change what gets stored.
     */
    public TreeNodeContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ChatSession3 chatSession3, SearchState3 searchState3, Function0 function0, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, SuspendFunction2 suspendFunction24, int i) {
        // Passes 4, matching the four arguments that invoke receives.
        super(4);
        this.kind = i;
        this.chatSession = chatSession3;
        this.searchState = searchState3;
        this.headerHandler = suspendFunction2;
        this.selectionHandler = suspendFunction22;
        this.onAction = function0;
        this.defaultExpandedState = mutableState;
        this.toggleState = mutableState2;
        if (i != 0) {
            this.itemHandler = suspendFunction23;
            this.itemSecondaryHandler = suspendFunction24;
            this.itemState = mutableState3;
            return;
        }
        this.itemState = mutableState3;
        this.itemHandler = suspendFunction23;
        this.itemSecondaryHandler = suspendFunction24;
    }

    @Override
    public final Object invoke(Object scope, Object obj, Object obj2, Object changed) {
        int kind = this.kind;
        OptionSection section = (OptionSection) obj;
        SlotComposer composer = (SlotComposer) obj2;
        int dirty = CollectionUtils4.toChangedBits(changed);
        // Stored as 0 or 1 and later passed to the header row and to the group-closing calls.
        int scopeChanged = CollectionUtils4.changedPair(scope, section) ? 1 : 0;
        // 48 is 0x30, the bits of dirty that describe the section argument; when they are all
        // clear, the composer is asked directly whether the section changed.
        int dirtyMask = dirty & 48;
        if (kind != 0) {
            if (dirtyMask == 0) {
                dirty |= CollectionUtils4.bitFromBoolean(ComposeChangeBits.readChangedObjectMasked(composer, section, dirty) ? 1 : 0);
            }
            // When shouldSkip reports false, the whole section is reused from the previous
            // composition, and no state or callback is read.
            if (!CollectionUtils4.shouldSkip(composer, dirty, ComposeChangeBits.isChangedBitsDifferentC(dirty))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1875942316);
                }
                // An empty item list opens its own replaceable group and draws neither the header
                // nor any rows.
                List sectionItems = section.items;
                boolean empty = sectionItems.isEmpty();
                // Stays null for a collapsed section, so the header receives three states: null,
                // true or false.
                Boolean isSelected = null;
                if (!empty) {
                    composer.startReplaceableGroup(673616436);
                    ChatSession3 session = (ChatSession3) this.chatSession;
                    String sectionKey = section.key;
                    // A saved value wins even when it is false; only a null entry falls back to
                    // the default state.
                    Boolean storedExpanded = (Boolean) session.get(sectionKey);
                    boolean expanded;
                    if (storedExpanded != null) {
                        expanded = storedExpanded;
                    } else {
                        expanded = ComposerHelpers.toBool(ComposeHelpers2.readStringLength((MutableState) this.defaultExpandedState));
                    }
                    if (!section.collapsed) {
                        isSelected = ((List) ((SearchState3) this.searchState).selected).contains(sectionKey);
                    }
                    boolean selectedChanged = composer.changed(isSelected);
                    int sectionBits = dirty & 0x70;
                    // The section counts as changed when bits 0x70 equal 32, or when bit 0x40 is
                    // set and changedInstance confirms it. For example, dirty 0x20 gives 32 and
                    // skips the instance check, while dirty 0x50 gives 0x50 and calls
                    // changedInstance.
                    boolean toggleChanged = selectedChanged | (sectionBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(section));
                    MutableState toggle = (MutableState) this.toggleState;
                    // Each rememberedValue call consumes the next remembered slot in order, so the
                    // toggle, expand and dispatch reads must keep this sequence.
                    Object rememberedToggle = composer.rememberedValue();
                    if (toggleChanged || rememberedToggle == EmptyMarker19.EMPTY) {
                        rememberedToggle = new SectionToggleAction(toggle, section, isSelected, 15);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    Function0 onToggle = (Function0) rememberedToggle;
                    Object header = this.headerHandler;
                    // The expand callback also captures the expanded value, so a change in the
                    // saved or default flag rebuilds it.
                    boolean expandChanged = ChangeChecks.changedWithFlag(composer, composer.changed(header), sectionBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(section), expanded);
                    Object rememberedExpand = composer.rememberedValue();
                    if (expandChanged || rememberedExpand == EmptyMarker19.EMPTY) {
                        rememberedExpand = new BenefitSyncAction(header, section, 4, expanded);
                        composer.updateRememberedValue(rememberedExpand);
                    }
                    Function0 onExpand = (Function0) rememberedExpand;
                    boolean selectedChangedAgain = composer.changed(isSelected);
                    Object selection = this.selectionHandler;
                    // The dispatch callback depends on the selected flag, the selection handler,
                    // the section and onAction. Each check is chained into the next so that any
                    // one of them forces a rebuild.
                    boolean selectionChanged = CollectionUtils4.readChangedBool(composer, selection, selectedChangedAgain);
                    boolean sectionChanged = (sectionBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(section)) | selectionChanged;
                    Object action = this.onAction;
                    boolean actionChanged = CollectionUtils4.readChangedBool(composer, action, sectionChanged);
                    Object rememberedDispatch = composer.rememberedValue();
                    if (actionChanged || rememberedDispatch == EmptyMarker19.EMPTY) {
                        rememberedDispatch = new SectionDispatchAction(7, isSelected, selection, section, action);
                        composer.updateRememberedValue(rememberedDispatch);
                    }
                    // The header gets the three remembered callbacks plus the expanded flag, which
                    // decides whether item rows follow.
                    DeveloperOptionsUi2.IconToggleRow(composer, isSelected, sectionKey, onToggle, onExpand, (Function0) rememberedDispatch, scopeChanged, scopeChanged, expanded);
                    if (expanded) {
                        composer.startReplaceableGroup(674483909);
                        SuspendFunction2 itemHandler = (SuspendFunction2) this.itemHandler;
                        SuspendFunction2 itemSecondaryHandler = (SuspendFunction2) this.itemSecondaryHandler;
                        Object itemStateHolder = this.itemState;
                        // The size is read once, so rows are drawn for the items present when this
                        // composition began.
                        int size = sectionItems.size();
                        for (int index = 0; index < size; index++) {
                            Variant item = (Variant) sectionItems.get(index);
                            // One remembered slot per item; it is filled only when empty, so later
                            // changes to itemState do not replace an existing entry.
                            Object onItem = composer.rememberedValue();
                            if (onItem == EmptyMarker19.EMPTY) {
                                onItem = ItemRowFactory.create(composer, itemStateHolder, 66);
                            }
                            DeveloperOptionsUi2.DisplayItem(composer, item, sectionKey, (Function1) onItem, itemHandler, itemSecondaryHandler, 392);
                        }
                    } else {
                        // A distinct group key for the collapsed case keeps the composer's slot
                        // layout apart from the expanded case.
                        composer.startReplaceableGroup(674842362);
                    }
                    // Closes the expanded or collapsed group; the call after the else closes the
                    // outer non-empty group, so both paths stay balanced.
                    ImageUrlFactory.endToggle(composer, scopeChanged != 0);
                } else {
                    composer.startReplaceableGroup(674852282);
                }
                // In the empty case this is the only close and matches the group opened just
                // above.
                ImageUrlFactory.endToggle(composer, scopeChanged != 0);
                if (UiHelpers3.isAnimationEnabled(composer)) {
                    ComposerTracing.traceEnd(-1849511536);
                }
            }
        } else {
            // Same change detection as the other layout; the two branches differ only in group
            // keys, callback arguments and the trailing divider.
            if (dirtyMask == 0) {
                dirty |= CollectionUtils4.bitFromBoolean(ComposeChangeBits.readChangedObjectMasked(composer, section, dirty) ? 1 : 0);
            }
            // Returning here skips the divider as well, since it is drawn inside the non-skipped
            // body.
            if (!CollectionUtils4.shouldSkip(composer, dirty, ComposeChangeBits.isChangedBitsDifferentC(dirty))) {
                composer.skipToGroupEnd();
            } else {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(335106787);
                }
                List sectionItems = section.items;
                if (!sectionItems.isEmpty()) {
                    composer.startReplaceableGroup(272787118);
                    ChatSession3 session = (ChatSession3) this.chatSession;
                    String sectionKey = section.key;
                    Boolean storedExpanded = (Boolean) session.get(sectionKey);
                    boolean expanded;
                    if (storedExpanded != null) {
                        expanded = storedExpanded;
                    } else {
                        expanded = ComposerHelpers.toBool(ComposeHelpers2.readStringLength((MutableState) this.defaultExpandedState));
                    }
                    Boolean isSelected;
                    // Same tri-state rule as the other layout: collapsed sections pass null rather
                    // than false.
                    if (section.collapsed) {
                        isSelected = null;
                    } else {
                        isSelected = ((List) ((SearchState3) this.searchState).selected).contains(sectionKey);
                    }
                    boolean selectedChanged = composer.changed(isSelected);
                    int sectionBits = dirty & 0x70;
                    boolean toggleChanged = selectedChanged | (sectionBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(section));
                    MutableState toggle = (MutableState) this.toggleState;
                    Object rememberedToggle = composer.rememberedValue();
                    if (toggleChanged || rememberedToggle == EmptyMarker19.EMPTY) {
                        rememberedToggle = new SectionToggleAction(toggle, section, isSelected, 10);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    Function0 onToggle = (Function0) rememberedToggle;
                    Object header = this.headerHandler;
                    boolean expandChanged = ChangeChecks.changedWithFlag(composer, composer.changed(header), sectionBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(section), expanded);
                    Object rememberedExpand = composer.rememberedValue();
                    if (expandChanged || rememberedExpand == EmptyMarker19.EMPTY) {
                        rememberedExpand = new BenefitSyncAction(header, section, 1, expanded);
                        composer.updateRememberedValue(rememberedExpand);
                    }
                    Function0 onExpand = (Function0) rememberedExpand;
                    boolean selectedChangedAgain = composer.changed(isSelected);
                    Object selection = this.selectionHandler;
                    boolean selectionChanged = CollectionUtils4.readChangedBool(composer, selection, selectedChangedAgain);
                    boolean sectionChanged = (sectionBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(section)) | selectionChanged;
                    Object action = this.onAction;
                    boolean actionChanged = CollectionUtils4.readChangedBool(composer, action, sectionChanged);
                    Object rememberedDispatch = composer.rememberedValue();
                    if (actionChanged || rememberedDispatch == EmptyMarker19.EMPTY) {
                        rememberedDispatch = new SectionDispatchAction(4, isSelected, selection, section, action);
                        composer.updateRememberedValue(rememberedDispatch);
                    }
                    // This layout passes null as the second argument and a fixed 64 where the
                    // other layout repeats scopeChanged.
                    DeveloperOptionsUi.IconToggleRow(composer, null, isSelected, sectionKey, onToggle, onExpand, (Function0) rememberedDispatch, scopeChanged, 64, expanded);
                    if (expanded) {
                        composer.startReplaceableGroup(273723783);
                        MutableState itemStateValue = (MutableState) this.itemState;
                        SuspendFunction2 itemHandler = (SuspendFunction2) this.itemHandler;
                        SuspendFunction2 itemSecondaryHandler = (SuspendFunction2) this.itemSecondaryHandler;
                        int size = sectionItems.size();
                        for (int index = 0; index < size; index++) {
                            // Items are drawn directly with the shared item state, so no per-item
                            // slot is remembered in this layout.
                            DeveloperOptionsUi.DisplayItem(composer, itemStateValue, (Variant) sectionItems.get(index), sectionKey, itemHandler, itemSecondaryHandler, 392);
                        }
                    } else {
                        composer.startReplaceableGroup(274072626);
                    }
                    // Closes the inner expanded or collapsed group before the shared close below.
                    ImageUrlFactory.endToggle(composer, scopeChanged != 0);
                } else {
                    composer.startReplaceableGroup(274082546);
                }
                ImageUrlFactory.endToggle(composer, scopeChanged != 0);
                // Drawn after both the empty and non-empty cases, so every section of this layout
                // ends with a full-width line in the theme's divider color.
                long dividerColor = ThemePalette.of(composer).dividerColor;
                Dividers.horizontal(composer, LayoutModifiers.fillMaxWidth(LayoutModifiers.DEFAULT), 0.0F, 6, 4, dividerColor);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-2135227738);
                }
            }
        }
        // invoke always returns Unit, whichever branch ran.
        return Unit.INSTANCE;
    }
}
