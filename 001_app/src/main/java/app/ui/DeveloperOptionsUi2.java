/*
 * Renders a searchable developer-options screen with Jetpack Compose. DeveloperOptionsScreen reads
 * a DevOptionsState, filters its sections by the search query and the pinned-only flag, and splits
 * what is left into two fixed sections plus pinned, ordered and remaining groups, which a
 * remembered ScreenContent lambda lays out in a lazy column. Each row goes through OptionRow,
 * which picks ActionRow or SearchBox by option variant; IconToggleRow draws a section header with
 * pin and expand icons, and SectionList draws the info and button sections. PinSectionButton and
 * PinOptionButton show a confirm dialog while the screen's pending-section or pending-option state
 * is non-null. Every composable opens a restart group, folds the caller's change bits and its own
 * comparisons into a dirty mask, skips its body when nothing changed, and registers an update
 * block so the runtime can call it again with the same arguments.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and is never instantiated in the code shown; all shared
 * state lives in the composer and in the remembered slots each function reads.
 */
public abstract class DeveloperOptionsUi2 {

    /**
     * Draws a titled row that reacts to both tap and long press by wrapping the large-size
     * modifier in combinedClickable and handing it to SettingRows.actionRow. OptionRow calls it
     * with changed = 0, so every argument is compared here.
     */
    public static final void ActionRow(
        UiComposer composer,
        final String title,
        final Function0 onClick,
        final Function0 onLongClick,
        int changed
    ) {
        // The restart group opened here must be closed by endRestartGroup on both the compose path
        // and the skip path, or the group nesting of every later call goes out of step.
        composer.startRestartGroup(54291354);
        int dirty;
        // Each argument owns a three-bit group in changed, starting at bit 1: 0xe for the first,
        // 0x70 for the second, 0x380 for the third, and so on, 3 bits apart. The tests use the two
        // lowest bits of a group (6, 0x30, 0x180…); when they are zero the caller gave no verdict,
        // so the composer is asked to compare the new value with the stored one.
        if ((changed & 6) == 0) {
            dirty = ArgChanges.firstArgFlags(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ArgChecks.secondArgFlags(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ArgChanges.thirdArgFlags(composer, onLongClick);
        }
        // shouldCompose takes the merged dirty mask and a check derived from it; when it returns
        // false the body is skipped and the previously emitted row is kept.
        if (ComposeUtils.shouldCompose(composer, dirty, ArgChecks.threeArgsDiffer(dirty))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(166910093);
            }
            // Only the title is forwarded with its own change bits (dirty & 0xe, the first group),
            // so actionRow can reuse this function's verdict for the title instead of comparing
            // again.
            SettingRows.actionRow(
                composer, ClickableModifier2.combinedClickable(SizeModifiers.scaleLarge, onClick, onLongClick), title, dirty & 0xe);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-1086850381);
            }
        } else {
            // Skipping keeps the children that were emitted last time unchanged; no remembered
            // slot inside the body is read on this path.
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block stores the raw changed value rather than dirty, so a restart reruns
            // the comparisons against the arguments that were captured.
            scope.updateBlock = new ActionRowUpdate(onClick, onLongClick, title, changed, 2);
        }
    }

    /**
     * Builds the whole screen: search field, the two pin-confirm dialogs, a top bar, and a lazy
     * column whose content lambda gets the filtered and grouped sections. The defaults bits 0x10,
     * 0x20, 0x40 and 0x80 mean the fifth to eighth parameters were not supplied, and remembered
     * default callbacks are used for them.
     */
    public static final void DeveloperOptionsScreen(
        UiComposer composer,
        final DevOptionsState devOptionsState,
        final Function0 onPinsChanged,
        final Function1 onSearchChanged,
        final OptionCallback onSectionPinToggle,
        final OptionCallback onOptionAction,
        final OptionCallback onOptionToggle,
        final OptionCallback onOptionSelected,
        final OptionCallback onOptionPinToggle,
        final int changed,
        final int defaults
    ) {
        // Local copies are used because the callbacks covered by the defaults bits are replaced
        // below by remembered defaults, and those replacements are what the update block at the
        // end stores.
        Function1 searchChanged = onSearchChanged;
        OptionCallback toggleCallback = onOptionToggle;
        OptionCallback selectCallback = onOptionSelected;
        OptionCallback pinCallback = onOptionPinToggle;
        // requireBoth takes the state and onPinsChanged; its boolean result is reused for the
        // initial expansion values, the search field's input modifier and the node-closing call
        // near the end.
        boolean expandedByDefault = ComposeUtils.requireBoth(devOptionsState, onPinsChanged);
        // The section-pin and option-action callbacks have no default, so they are checked before
        // any composer work starts.
        NullChecks.checkNotNull(onSectionPinToggle);
        NullChecks.checkNotNullAt(onOptionAction, 3);
        composer.startRestartGroup(2005043294);
        int dirty;
        if ((changed & 6) == 0) {
            // The state object's group comes from firstArgChanged, which also receives the
            // caller's changed value, unlike the plain flag helpers used for the callbacks.
            dirty = ComposeOps.firstArgBits(ArgChecks.firstArgChanged(composer, devOptionsState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ArgChecks.secondArgFlags(composer, onPinsChanged);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ArgChanges.thirdArgFlags(composer, onSectionPinToggle);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ArgChecks.fourthArgFlags(composer, onOptionAction);
        }
        // When a defaults bit is set, the matching group in dirty is filled (0x6000 for the fifth
        // argument) so no comparison is made for a value the caller never passed. Example:
        // defaults = 0x30 → onSearchChanged and onOptionToggle both take this path.
        int searchDefault = defaults & 0x10;
        if (searchDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ArgChanges.fifthArgFlags(composer, onSearchChanged);
        }
        int toggleDefault = defaults & 0x20;
        if (toggleDefault == 0) {
            if ((changed & 0x30000) == 0) {
                dirty |= ArgChecks.sixthArgFlags(composer, onOptionToggle);
            }
        } else {
            dirty |= 0x30000;
        }
        int selectDefault = defaults & 0x40;
        if (selectDefault == 0) {
            if ((changed & 0x180000) == 0) {
                dirty |= ArgChecks.seventhArgFlags(composer, onOptionSelected);
            }
        } else {
            dirty |= 0x180000;
        }
        int pinDefault = defaults & 0x80;
        if (pinDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                dirty |= ArgChecks.eighthArgFlags(composer, onOptionPinToggle);
            }
        } else {
            dirty |= 0xc00000;
        }
        // eightArgsDiffer summarises the eight argument groups of dirty; together with
        // shouldCompose it decides between composing and skipping.
        if (ComposeUtils.shouldCompose(composer, dirty, ArgChecks.eightArgsDiffer(dirty))) {
            // Remembered slots are read by position, so each rememberedValue call here and below
            // must run in the same order on every composition; the defaults branches only add
            // reads when their bit is set, and that bit is fixed for a given call site.
            if (searchDefault != 0) {
                Object remembered = composer.rememberedValue();
                searchChanged = (Function1) (remembered == RememberSentinel.EMPTY ? NoOpLambdas.rememberDefault(composer, 49) : remembered);
            }
            if (toggleDefault != 0) {
                Object remembered = composer.rememberedValue();
                // Each default callback is created once, stored, and read back from the same slot
                // on later compositions, so its identity stays stable and does not by itself
                // trigger recomposition of children.
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = DefaultCallbacks.create(52);
                    composer.updateRememberedValue(remembered);
                }
                toggleCallback = (OptionCallback) remembered;
            }
            if (selectDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = DefaultCallbacks.create(53);
                    composer.updateRememberedValue(remembered);
                }
                selectCallback = (OptionCallback) remembered;
            }
            if (pinDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == RememberSentinel.EMPTY) {
                    remembered = DefaultCallbacks.create(54);
                    composer.updateRememberedValue(remembered);
                }
                pinCallback = (OptionCallback) remembered;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1659488757);
            }
            Object rememberedSearch = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The search query state starts as an empty string on the first composition and is
            // then kept in its slot, so the typed text survives recomposition.
            MutableState searchState = (MutableState) (rememberedSearch == empty ? UiHelpers3.rememberMutableState(composer, "") : rememberedSearch);
            Object rememberedFocus = composer.rememberedValue();
            if (rememberedFocus == empty) {
                // One FocusHandle is created and stored, then attached to the search field's
                // modifier further down, so the same handle is used on every pass.
                rememberedFocus = new FocusHandle();
                composer.updateRememberedValue(rememberedFocus);
            }
            FocusHandle focusHandle = (FocusHandle) rememberedFocus;
            String query = StateText.read(searchState);
            boolean pinnedOnly = devOptionsState.showPinnedOnly;
            ReadonlyList allSections = devOptionsState.sections;
            List pinnedNames = devOptionsState.pinnedSectionNames;
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1280325767);
            }
            // Filter sections by the search query, then optionally down to pinned ones.
            boolean filterChanged = ArgChecks.changedValue(composer, query) | composer.changedBoolean(pinnedOnly)
                    | ArgChecks.changedValue(composer, allSections) | composer.changed(pinnedNames);
            // The four change checks above are joined with | rather than ||, so every check runs
            // and records its value even when an earlier one is already true. Filtering reruns
            // only when the query, the pinned-only flag, the section list or the pinned names
            // change.
            Object rememberedSections = composer.rememberedValue();
            if (filterChanged || rememberedSections == empty) {
                ReadonlyList matching;
                // An empty query keeps the full section list as is, without copying.
                if (query.length() == 0) {
                    matching = allSections;
                    rememberedSections = matching;
                } else {
                    Locale locale = Locale.ROOT;
                    // The query and every title or label are lower-cased with Locale.ROOT, so the
                    // match ignores case the same way on any device locale.
                    String needle = query.toLowerCase(locale);
                    AbstractCollection matches = ComposeUtils.newList();
                    for (Iterator sectionIterator = allSections.iterator(); sectionIterator.hasNext();) {
                        OptionSection section = (OptionSection) sectionIterator.next();
                        String title = section.title;
                        // TextMatching.contains is called with the lower-cased title, the needle
                        // and false; its result decides whether the section keeps all of its
                        // items.
                        boolean titleMatches = TextMatching.contains(title.toLowerCase(locale), needle, false);
                        ReadonlyList items = section.items;
                        ArrayList matchingItems = ComposeUtils.newList();
                        Iterator itemIterator = ((List) items).iterator();
                        while (itemIterator.hasNext()) {
                            Object item = itemIterator.next();
                            // addIfContains adds the item to matchingItems when its lower-cased
                            // label contains the needle; item order is kept.
                            ListFilters.addIfContains(((Variant) item).label.toLowerCase(locale), needle, item, matchingItems, false);
                        }
                        // A section whose title matches keeps all items; otherwise it is dropped
                        // when no item matches, or kept with only the matching items. Example,
                        // query "gpu": a "GPU tools" section keeps every item, while a "Graphics"
                        // section with "GPU debug" and "Vsync" keeps only "GPU debug".
                        if (!titleMatches) {
                            if (matchingItems.isEmpty()) {
                                continue;
                            }
                            items = ReadonlyLists.copyOf(matchingItems);
                        }
                        boolean alwaysShown = section.alwaysShown;
                        // A new OptionSection is built even when the title matched, carrying the
                        // original title and alwaysShown flag.
                        matches.add(new OptionSection(title, items, alwaysShown));
                    }
                    matching = ReadonlyLists.copyOf(matches);
                    rememberedSections = matching;
                }
                // The pinned-only filter runs on the search result, so both filters apply
                // together: a section survives when it is alwaysShown or its title is in
                // pinnedNames.
                if (pinnedOnly) {
                    AbstractCollection pinned = ComposeUtils.newList();
                    Iterator sectionIterator = ((Iterable) matching).iterator();
                    while (sectionIterator.hasNext()) {
                        Object next = sectionIterator.next();
                        OptionSection section = (OptionSection) next;
                        if (!section.alwaysShown && !pinnedNames.contains(section.title)) {
                            continue;
                        }
                        pinned.add(next);
                    }
                    rememberedSections = ReadonlyLists.copyOf(pinned);
                }
                // The stored list is whichever was computed last: the search result, or the pinned
                // subset when pinnedOnly is set.
                composer.updateRememberedValue(rememberedSections);
            }
            ReadonlyList visibleSections = (ReadonlyList) rememberedSections;
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(1278929537);
            }
            List expandedNames = devOptionsState.initiallyExpanded;
            boolean expansionChanged = ComposeUtils.changedEither(composer, allSections, expandedNames);
            Object rememberedExpansion = composer.rememberedValue();
            // The expansion map is rebuilt when the full section list or the initiallyExpanded
            // names change. The first section of the unfiltered list and every named entry get the
            // expandedByDefault value; with no sections only the named entries are set.
            if (expansionChanged || rememberedExpansion == empty) {
                ExpandedStateMap newExpansion = new ExpandedStateMap();
                rememberedExpansion = newExpansion;
                OptionSection firstSection = (OptionSection) CollectionOps.firstOrNull(allSections);
                if (firstSection != null) {
                    newExpansion.put(firstSection.title, expandedByDefault);
                }
                for (Object name : expandedNames) {
                    newExpansion.put(name, expandedByDefault);
                }
                composer.updateRememberedValue(rememberedExpansion);
            }
            ExpandedStateMap expansion = (ExpandedStateMap) rememberedExpansion;
            Object rememberedSectionPin = composer.rememberedValue();
            // A null value means no section pin dialog is pending; PinSectionButton draws nothing
            // in that case.
            MutableState pendingSectionPin = (MutableState) (rememberedSectionPin == empty ? UiHelpers3.rememberMutableState(composer, null) : rememberedSectionPin);
            Pair2 pendingSection = (Pair2) pendingSectionPin.getValue();
            Object rememberedSectionDismiss = composer.rememberedValue();
            if (rememberedSectionDismiss == empty) {
                // The dismiss lambda is built once around the pending-section state, so the same
                // instance is passed to the dialog on every pass.
                rememberedSectionDismiss = LazyFactory5.create(pendingSectionPin, 25);
                composer.updateRememberedValue(rememberedSectionDismiss);
            }
            // dirty & 0x380 is onSectionPinToggle's group, which is also the third group in
            // PinSectionButton, so it is passed through unshifted; 0x30 fills the second group for
            // the dismiss lambda, whose identity is stable.
            int sectionPinBits = dirty & 0x380;
            PinSectionButton(composer, pendingSection, (Function0) rememberedSectionDismiss, onSectionPinToggle, sectionPinBits | 0x30);
            Object rememberedOptionPin = composer.rememberedValue();
            MutableState pendingOptionPin = (MutableState) (rememberedOptionPin == empty ? UiHelpers3.rememberMutableState(composer, null) : rememberedOptionPin);
            String pendingOption = StateText.read(pendingOptionPin);
            Object rememberedOptionDismiss = composer.rememberedValue();
            if (rememberedOptionDismiss == empty) {
                rememberedOptionDismiss = LazyFactory5.create(pendingOptionPin, 26);
                composer.updateRememberedValue(rememberedOptionDismiss);
            }
            // The change bits are moved into PinOptionButton's layout: dirty << 3 & 0x380 shifts
            // onPinsChanged from the second group to the third, dirty >> 12 & 0x1c00 shifts the
            // eighth group (pin callback) to the fourth, and 0x30 marks the stable dismiss lambda.
            // The option key group is left zero, so the callee compares it.
            PinOptionButton(composer, pendingOption, (Function0) rememberedOptionDismiss, onPinsChanged, pinCallback,
                    dirty << 3 & 0x380 | 0x30 | dirty >> 12 & 0x1c00);
            // The list scroll state is remembered at item 0 with offset 0 and shared with
            // ListScrollEffect and the lazy column below.
            LazyListState lazyListState = LazyListStates.remember(composer, 0, 0, 3);
            // ListScrollEffect receives the filtered sections, so its effect is keyed on the list
            // the user actually sees.
            ListScrollEffect(lazyListState, composer, visibleSections, 64);
            ModifierRoot modifierRoot = UiModifier.ROOT;
            ModifierCompanion fillSize = SizeModifiers.scaleSmall;
            UiModifier taggedModifier = TestTag2.testTag(fillSize, "developer_options_redesigned");
            LayoutPolicy policy = LayoutSupport.columnPolicy(composer, 0);
            int keyHash = UiSupport.compositeKey(CompositionKeys.currentKeyHash(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, taggedModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // Node creation needs an applier; without one an error is raised before any node is
            // emitted.
            if (composerState.applier == null) {
                CompositionKeys.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            // The column node must be created or reused before NodeSetup applies the layout
            // policy, the composition locals, the materialised modifier and the key hash to it.
            NodeCreation.createOrReuse(composer, composerState, factory);
            NodeSetup.applyAll(composer, policy, locals, materialized, keyHash);
            // Everything from the top bar to the lazy column is emitted as a child of the column
            // node opened above, in this order.
            TopBarAction topBarAction = new TopBarAction(7, null);
            TopBarComposable.render(composer, UiSupport.background(modifierRoot, ThemeProvider2.colors(composer).background), topBarAction,
                    "Developer Options", 54, 504);
            String searchText = StateText.read(searchState);
            UiModifier searchModifier = FocusModifiers.attach(PaddingModifiers.fillMaxWidth(SizeModifiers.scaleLarge), focusHandle);
            Object rememberedKeyHandler = composer.rememberedValue();
            // The remembered key handler is attached to the search field's modifier, which already
            // carries the focus handle, with expandedByDefault as the extra flag.
            UiModifier searchFieldModifier = InputModifiers.onEvent(searchModifier,
                    (Function1) (rememberedKeyHandler == empty ? NoOpLambdas.rememberDefault(composer, 50) : rememberedKeyHandler), expandedByDefault);
            // The search-change lambda is rebuilt when the onSearchChanged group of dirty reports
            // a change; it captures both the local query state and the caller's callback.
            boolean searchCallbackChanged = ArgChecks.fifthArgDirty(dirty);
            Object rememberedSearchChange = composer.rememberedValue();
            if (searchCallbackChanged || rememberedSearchChange == empty) {
                rememberedSearchChange = new SearchLambda(searchState, searchChanged, 24);
                composer.updateRememberedValue(rememberedSearchChange);
            }
            SearchField.render(composer, searchFieldModifier, searchText, "Search Developer Options", (Function1) rememberedSearchChange, 24576);
            CompositionLocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
            // The two fixed section titles come from string resources of the current Context; they
            // are kept out of the pinned, ordered and remaining groups below.
            String primaryFixedTitle = ((Context) composer.consume(localContext)).getString(2131959877);
            String secondaryFixedTitle = ((Context) composer.consume(localContext)).getString(2131959876);
            Set fixedTitles = SetBuilder.setOf(primaryFixedTitle, secondaryFixedTitle);
            // A linear scan finds the first visible section whose title equals the primary fixed
            // title; the loop yields null when none matches, for example when the search filtered
            // it out.
            Iterator primaryIterator = ((List) visibleSections).iterator();
            Object primaryFound;
            do {
                if (!primaryIterator.hasNext()) {
                    primaryFound = null;
                    break;
                }
                primaryFound = primaryIterator.next();
            } while (!primaryFixedTitle.equals(((OptionSection) primaryFound).title));
            OptionSection primaryFixedSection = (OptionSection) primaryFound;
            // The same scan is repeated for the secondary fixed title; either fixed section may be
            // null on its own.
            Iterator secondaryIterator = ((List) visibleSections).iterator();
            Object secondaryFound;
            do {
                if (!secondaryIterator.hasNext()) {
                    secondaryFound = null;
                    break;
                }
                secondaryFound = secondaryIterator.next();
            } while (!secondaryFixedTitle.equals(((OptionSection) secondaryFound).title));
            OptionSection secondaryFixedSection = (OptionSection) secondaryFound;
            String alwaysVisibleTitle = ((Context) composer.consume(localContext)).getString(2131960019);
            boolean pinnedInputsChanged = ArgChecks.changedAny(composer, visibleSections, fixedTitles, alwaysVisibleTitle);
            boolean pinnedChanged = composer.changed(pinnedNames) | pinnedInputsChanged;
            Object rememberedPinned = composer.rememberedValue();
            // A visible section joins the pinned group when its title is not fixed and it is
            // either the always-visible titled section, marked alwaysShown, or named in
            // pinnedNames. Order follows the visible list.
            if (pinnedChanged || rememberedPinned == empty) {
                AbstractCollection pinned = ComposeUtils.newList();
                Iterator sectionIterator = ((List) visibleSections).iterator();
                while (sectionIterator.hasNext()) {
                    Object next = sectionIterator.next();
                    OptionSection section = (OptionSection) next;
                    String title = section.title;
                    if (!fixedTitles.contains(title) && (alwaysVisibleTitle.equals(title) || section.alwaysShown || pinnedNames.contains(title))) {
                        pinned.add(next);
                    }
                }
                rememberedPinned = ReadonlyLists.copyOf(pinned);
                composer.updateRememberedValue(rememberedPinned);
            }
            ItemList pinnedSections = (ItemList) rememberedPinned;
            List pinnedOrder = devOptionsState.pinnedOrder;
            boolean pinnedSectionsChanged = composer.changed(pinnedSections);
            Object rememberedPinnedTitles = composer.rememberedValue();
            // The pinned titles are gathered into a set so the ordered and remaining groups can
            // exclude them by title in constant time.
            if (pinnedSectionsChanged || rememberedPinnedTitles == empty) {
                ArrayList titles = ListSizing.withCapacityOf(pinnedSections);
                Iterator sectionIterator = ((List) pinnedSections).iterator();
                while (sectionIterator.hasNext()) {
                    OptionSection.addTitle(titles, sectionIterator);
                }
                rememberedPinnedTitles = CollectionOps.toSet(titles);
                composer.updateRememberedValue(rememberedPinnedTitles);
            }
            Set pinnedTitles = (Set) rememberedPinnedTitles;
            boolean orderedChanged = ArgChanges.anyChangedOr(composer, pinnedOrder, fixedTitles, pinnedTitles, composer.changed(visibleSections));
            Object rememberedOrdered = composer.rememberedValue();
            if (orderedChanged || rememberedOrdered == empty) {
                // With an empty pinnedOrder the ordered group is the shared empty list and the
                // visible list is never scanned.
                if (pinnedOrder.isEmpty()) {
                    rememberedOrdered = EmptyItemList.INSTANCE;
                } else {
                    AbstractCollection ordered = ComposeUtils.newList();
                    // For each name in pinnedOrder, the first visible section with that title is
                    // taken, provided the title is neither fixed nor already pinned; break stops
                    // at the first match, so the order of pinnedOrder, not of the visible list,
                    // decides this group's order.
                    for (Object name : pinnedOrder) {
                        for (Object candidate : visibleSections) {
                            String title = ((OptionSection) candidate).title;
                            if (title.equals(name) && !fixedTitles.contains(title) && !pinnedTitles.contains(title)) {
                                if (candidate != null) {
                                    ordered.add(candidate);
                                }
                                break;
                            }
                        }
                    }
                    rememberedOrdered = ReadonlyLists.copyOf(ordered);
                }
                composer.updateRememberedValue(rememberedOrdered);
            }
            ItemList orderedSections = (ItemList) rememberedOrdered;
            boolean shownChanged = ComposeUtils.changedEither(composer, pinnedSections, orderedSections);
            Object rememberedShown = composer.rememberedValue();
            if (shownChanged || rememberedShown == empty) {
                ArrayList pinnedList = ListSizing.withCapacityOf(pinnedSections);
                Iterator pinnedIterator = ((List) pinnedSections).iterator();
                while (pinnedIterator.hasNext()) {
                    OptionSection.addTitle(pinnedList, pinnedIterator);
                }
                ArrayList orderedList = ListSizing.withCapacityOf(orderedSections);
                Iterator orderedIterator = ((List) orderedSections).iterator();
                while (orderedIterator.hasNext()) {
                    OptionSection.addTitle(orderedList, orderedIterator);
                }
                // shownTitles is the union of the ordered and pinned titles and is used to keep
                // the remaining group from repeating them.
                rememberedShown = CollectionOps.toSet(CollectionOps.concat(orderedList, pinnedList));
                composer.updateRememberedValue(rememberedShown);
            }
            Set shownTitles = (Set) rememberedShown;
            boolean remainingChanged = ArgChecks.changedAny(composer, visibleSections, fixedTitles, shownTitles);
            Object rememberedRemaining = composer.rememberedValue();
            // Remaining keeps visible sections whose titles are neither fixed nor shown above, in
            // visible order. Example: visible [fixed, A, B, C] with A pinned and pinnedOrder [C]
            // gives pinned [A], ordered [C], remaining [B].
            if (remainingChanged || rememberedRemaining == empty) {
                AbstractCollection remaining = ComposeUtils.newList();
                Iterator sectionIterator = ((List) visibleSections).iterator();
                while (sectionIterator.hasNext()) {
                    Object next = sectionIterator.next();
                    String title = ((OptionSection) next).title;
                    if (!fixedTitles.contains(title) && !shownTitles.contains(title)) {
                        remaining.add(next);
                    }
                }
                rememberedRemaining = ReadonlyLists.copyOf(remaining);
                composer.updateRememberedValue(rememberedRemaining);
            }
            ItemList remainingSections = (ItemList) rememberedRemaining;
            // The content lambda is rebuilt when any group, the expansion map, the fixed sections
            // or the state change, or when a callback's group reports a change. A group counts as
            // changed when it equals 0b010 at its position: 4 for the first, 256 for the third,
            // 2048 for the fourth, 131072 for the sixth.
            boolean contentChanged = ArgChecks.changedAnyOr(composer, orderedSections, remainingSections,
                    ComposeUtils.instanceChangedOr(composer, expansion, ComposeUtils.changedOrEither(composer, pinnedSections,
                            ArgBits.changedPair(composer, primaryFixedSection, secondaryFixedSection), ComposeUtils.bitsEqual(0x70000 & dirty, 131072)))
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(devOptionsState)) | ComposeUtils.bitsEqual(dirty & 0x1c00, 2048)
                    | ComposeUtils.bitsEqual(sectionPinBits, 256) | ArgBits.secondSlotDirty(dirty), ArgChecks.seventhArgDirty(dirty));
            Object rememberedContent = composer.rememberedValue();
            if (contentChanged || rememberedContent == empty) {
                // ScreenContent receives all state holders, groups and callbacks needed to fill
                // the lazy column; the option pin callback is not among them, as it is used only
                // by PinOptionButton above.
                rememberedContent = new ScreenContent(searchState, pendingSectionPin, pendingOptionPin, expansion, primaryFixedSection,
                        secondaryFixedSection, devOptionsState, onPinsChanged, toggleCallback, onOptionAction, onSectionPinToggle, selectCallback,
                        pinnedSections, orderedSections, remainingSections);
                composer.updateRememberedValue(rememberedContent);
            }
            // The lazy column shares lazyListState with ListScrollEffect and uses the remembered
            // content lambda, so a rebuilt lambda is what brings new groups into the list.
            LazyColumnHost.render(lazyListState, composer, fillSize, "dev_options", (Function1) rememberedContent);
            if (ComposeTrace.endNodeAndCheckTrace(composerState, expandedByDefault)) {
                ComposeTrace.traceEventEnd(607454525);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in every composable here, the restart group is closed on both paths before the update
        // block is set.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block stores the resolved callbacks together with the original changed
            // and defaults values; since the defaults bits are still set, a restart takes the
            // defaults branches again and reads the same remembered slots.
            scope.updateBlock = new ScreenUpdate(devOptionsState, onPinsChanged, searchChanged, onSectionPinToggle, onOptionAction, toggleCallback,
                    selectCallback, pinCallback, changed, defaults);
        }
    }

    /**
     * Draws a section header row: the title filling the free width, an optional pin icon when
     * pinned is non-null, and an expand icon chosen by expanded. The groups in changed follow
     * title, expanded, pinned, onClick, onLongClick, onPinClick, not the Java parameter order.
     */
    public static final void IconToggleRow(
        UiComposer composer,
        final Boolean pinned,
        final String title,
        final Function0 onClick,
        final Function0 onLongClick,
        final Function0 onPinClick,
        int changed,
        int defaults,
        final boolean expanded
    ) {
        Boolean pinnedState = pinned;
        composer.startRestartGroup(-1274803846);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ArgChanges.firstArgFlags(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ArgBits.secondArgBooleanFlags(composer, expanded);
        }
        // defaults bit 4 marks pinned as not supplied; its group is then filled with 0x180 and the
        // value is forced to null before composing, which hides the pin icon.
        int pinnedDefault = defaults & 4;
        if (pinnedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ArgChecks.thirdArgBoxedFlags(composer, pinned);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ArgChecks.fourthArgFlags(composer, onClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ArgChanges.fifthArgFlags(composer, onLongClick);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ArgChecks.sixthArgFlags(composer, onPinClick);
        }
        // The mask 0x12493 selects one bit from each of the six argument groups plus bit 0, and
        // the result is compared with the constant 74898; shouldCompose uses that verdict to
        // decide whether to skip.
        if (ComposeUtils.shouldCompose(composer, dirty, ComposeUtils.bitsDiffer(0x12493 & dirty, 74898))) {
            if (pinnedDefault != 0) {
                pinnedState = null;
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-2078775787);
            }
            ModifierRoot modifierRoot = UiModifier.ROOT;
            // The whole row is clickable for tap and long press, with horizontal padding from
            // DimenProvider and no vertical padding.
            UiModifier rowModifier = PaddingModifiers.paddingSymmetric(
                ClickableModifier2.combinedClickable(SizeModifiers.scaleLarge, onClick, onLongClick), DimenProvider.horizontalPadding(composer), 0.0F);
            LayoutPolicy policy = LayoutSupport.rowPolicy(composer);
            int keyHash = CompositionKeys.currentKey(composer);
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (composerState.applier == null) {
                CompositionKeys.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerState, factory);
            NodeSetup.applyAll(composer, policy, locals, materialized, keyHash);
            // The title takes the remaining width through the weight scope, so the icons stay at
            // the row's end; top and bottom padding use the same dimension resource.
            TextComposable.renderStyledText(composer,
                    PaddingModifiers.paddingEach(WeightScope.INSTANCE.fill(modifierRoot), 0.0F, DimenProvider.dimenResource(composer, 2131165225), 0.0F,
                            DimenProvider.dimenResource(composer, 2131165225)),
                    TextStyle5.withColor(ThemeProvider2.typography(composer).titleSmall, UiSupport.secondaryColor(composer)), title, dirty & 0xe);
            // The pin and no-pin branches open replace groups with different keys, so switching
            // between them replaces the icon content instead of reusing slots meant for the other
            // branch.
            if (pinnedState != null) {
                composer.startReplaceGroup(441885817);
                boolean isPinned = pinnedState;
                Painter3 pinIcon = PainterResources.painterResource(composer, isPinned ? 2131234585 : 2131234092);
                long pinTint;
                // Both branches read a tint and then close one group, which keeps the group
                // nesting identical whichever tint was chosen.
                if (isPinned) {
                    pinTint = ComposeOps.activeIconColor(composer, -124283792);
                    ComposerState.endGroup(composerState, false);
                } else {
                    pinTint = ComposeOps.inactiveIconColor(composer, -124282094);
                    ComposerState.endGroup(composerState, false);
                }
                // The pin icon has its own click handler, onPinClick, separate from the row's tap
                // and long-press handlers, followed by a 4-unit spacer before the expand icon.
                IconComposable.renderTinted(composer, ClickableModifier2.clickableIndication(SizeModifiers.iconSize(modifierRoot), null, null, onPinClick, true),
                        pinIcon, pinTint);
                SpacerComposable.spacer(composer, SizeModifiers.width(modifierRoot, 4.0F));
            } else {
                composer.startReplaceGroup(442388420);
            }
            // Closes whichever replace group was opened above, the pin branch or the empty one.
            ComposerState.endGroup(composerState, false);
            Painter3 expandIcon = PainterResources.painterResource(composer, expanded ? 2131233094 : 2131233104);
            long iconTint = UiSupport.primaryColor(composer);
            IconComposable.render(composer, SizeModifiers.iconSize(modifierRoot), expandIcon, iconTint);
            if (ComposeTrace.endNodeAndCheckTrace(composerState, true)) {
                ComposeTrace.traceEventEnd(-188891486);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // pinnedState was already set to null when the default bit applied, so the restart
            // sees the same value the default would give.
            scope.updateBlock = new IconToggleUpdate(pinnedState, title, onClick, onLongClick, onPinClick, changed, defaults, expanded);
        }
    }

    /**
     * Sets up scroll tracking for the list and launches an effect keyed on the section list, so
     * the effect starts again whenever the filtered sections change.
     */
    public static final void ListScrollEffect(
        LazyListState lazyListState,
        UiComposer composer,
        ReadonlyList sections,
        int changed
    ) {
        composer.startRestartGroup(-163052356);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ArgChanges.firstArgFlags(composer, lazyListState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeUtils.secondArgBits(ArgChecks.secondArgChanged(composer, sections, changed) ? 1 : 0);
        }
        if (ComposeUtils.shouldCompose(composer, dirty, ComposeUtils.bitsDiffer(dirty & 0x13, 18))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1976418084);
            }
            int stateBits = dirty & 0xe;
            // The state's change group is passed on to ScrollTracking with 0x30 filled for its
            // second group.
            ScrollTracking.track(lazyListState, composer, stateBits | 0x30, 0, true);
            Object effect = composer.rememberedValue();
            // stateBits == 4 means the list state's group reports a change, in which case a new
            // effect object is built around the new state; otherwise the stored one is reused.
            if (stateBits == 4 || effect == RememberSentinel.EMPTY) {
                effect = new PickerSaveAction(lazyListState, null, 15);
                composer.updateRememberedValue(effect);
            }
            // Passing sections as the effect key is what ties the restart of the effect to changes
            // in the visible list.
            UiSupport.launchEffect(composer, effect, sections);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(1319050188);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ListScrollEffectUpdate.attach(scope, lazyListState, sections, changed, 12);
        }
    }

    /**
     * Picks a row by option variant: TextVariant2 shows info text, ActionVariant an ActionRow,
     * ToggleVariant a switch row through SearchBox. Any other variant enters a group and then
     * throws, so callers must pass only these three.
     */
    public static final void OptionRow(
        UiComposer composer,
        final Variant option,
        final String sectionTitle,
        final Function1 onOptionSelected,
        final OptionCallback onAction,
        final OptionCallback onToggle,
        int changed
    ) {
        composer.startRestartGroup(-1502223673);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeOps.firstArgBits(ArgChecks.firstArgChanged(composer, option, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ArgChanges.secondArgTextFlags(composer, sectionTitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ArgChanges.thirdArgFlags(composer, onOptionSelected);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ArgChecks.fourthArgFlags(composer, onAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ArgChanges.fifthArgFlags(composer, onToggle);
        }
        if (ComposeUtils.shouldCompose(composer, dirty, ArgChecks.fiveArgsDiffer(dirty))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1732266386);
            }
            // Each variant opens its own replace group key, so a row whose option changes variant
            // drops the old row's slots instead of reading them.
            if ((Object) option instanceof TextVariant2) {
                composer.startReplaceGroup(-527921863);
                String text = ((TextVariant2) (Object) option).label;
                InfoText.render(composer, SizeModifiers.scaleLarge, TextDefaults.DEFAULT, text, 432, 248);
            } else if ((Object) option instanceof ActionVariant) {
                composer.startReplaceGroup(-527915581);
                String title = ((ActionVariant) (Object) option).label;
                int optionBits = dirty & 0xe;
                // The tap lambda is rebuilt when the option changed (group value 4, or an
                // uncertain group whose instance compare fails) or when onOptionSelected's group
                // (0x380) reports a change.
                boolean clickChanged = (optionBits == 4 || (dirty & 8) != 0 && composer.changedInstance(option))
                        | ComposeUtils.bitsEqual(dirty & 0x380, 256);
                Object rememberedClick = composer.rememberedValue();
                Function0 onClick = (Function0) (clickChanged || rememberedClick == RememberSentinel.EMPTY
                        ? ClickLambdas.rememberClick(composer, option, onOptionSelected, 42) : rememberedClick);
                boolean actionBitsSet = ComposeUtils.bitsEqual(dirty & 0x1c00, 2048);
                // The long-press action also depends on onAction's group and on sectionTitle's
                // group, because OptionAction captures the option, the callback and the section
                // title.
                boolean actionChanged = (optionBits == 4 || (dirty & 8) != 0 && composer.changedInstance(option)) | actionBitsSet
                        | ArgChecks.secondArgDirty(dirty);
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == RememberSentinel.EMPTY) {
                    rememberedAction = new OptionAction(option, onAction, sectionTitle, 1);
                    composer.updateRememberedValue(rememberedAction);
                }
                // changed = 0 makes ActionRow compare each argument itself rather than trusting
                // this function's verdict.
                ActionRow(composer, title, onClick, (Function0) rememberedAction, 0);
            } else {
                if (!((Object) option instanceof ToggleVariant)) {
                    ComposeOps.enterUnmatchedGroup(composer, -527928530);
                    throw ComposeUtils.unmatchedBranch();
                }
                composer.startReplaceGroup(-527902835);
                ToggleVariant toggle = (ToggleVariant) (Object) option;
                String title = toggle.label;
                boolean checked = toggle.checked;
                int optionBits = dirty & 0xe;
                // optionChanged is computed once here and reused for the tap lambda; the toggle
                // lambda repeats the same test inline.
                boolean optionChanged = optionBits == 4 || (dirty & 8) != 0 && composer.changedInstance(option);
                boolean clickChanged = ComposeUtils.bitsEqual(dirty & 0x380, 256) | optionChanged;
                Object rememberedClick = composer.rememberedValue();
                Function0 onClick = (Function0) (clickChanged || rememberedClick == RememberSentinel.EMPTY
                        ? ClickLambdas.rememberClick(composer, option, onOptionSelected, 43) : rememberedClick);
                // The toggle lambda depends on the option and on onToggle's fifth group, since
                // rememberToggle captures both.
                boolean toggleChanged = ArgChecks.fifthArgDirty(dirty) | (optionBits == 4 || (dirty & 8) != 0 && composer.changedInstance(option));
                Object rememberedToggle = composer.rememberedValue();
                // checked is passed as the switch's initial value; SearchBox keeps its own
                // saveable state from it.
                SearchBox(composer, title, onClick, (Function1) (toggleChanged || rememberedToggle == RememberSentinel.EMPTY
                        ? SearchLambda.rememberToggle(composer, option, onToggle, 22) : rememberedToggle), 0, checked);
            }
            if (ComposeOps.closeGroupAndCheckTrace(composer)) {
                ComposeTrace.traceEventEnd(-1817281718);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new OptionRowUpdate(onToggle, onOptionSelected, onAction, option, sectionTitle, changed, 2);
        }
    }

    /**
     * Shows a pin or unpin confirm dialog for optionKey; a null key emits an empty group and no
     * dialog. Whether the key is already pinned is read from PinnedOptions on every composition.
     */
    public static final void PinOptionButton(
        UiComposer composer,
        final String optionKey,
        final Function0 onDismiss,
        final Function0 onPinsChanged,
        final OptionCallback onPinToggle,
        int changed
    ) {
        composer.startRestartGroup(822156720);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ArgChanges.firstArgFlags(composer, optionKey) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ArgChecks.secondArgFlags(composer, onDismiss);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ArgChanges.thirdArgFlags(composer, onPinsChanged);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ArgChecks.fourthArgFlags(composer, onPinToggle);
        }
        if (ComposeUtils.shouldCompose(composer, dirty, ComposeUtils.bitsDiffer(dirty & 0x493, 1170))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1394794899);
            }
            Context context = LocalContexts.current(composer);
            if (optionKey == null) {
                composer.startReplaceGroup(-1327380718);
            } else {
                composer.startReplaceGroup(-1327380717);
                boolean contains = PinnedOptions.readPinnedItems().contains(optionKey);
                // The message follows the pinned status read just above, so the dialog text flips
                // with it.
                String message = contains ? "Unpin this option?" : "Pin this option?";
                // contains takes part in the change check, so the confirm action is rebuilt when
                // the pinned status flips even if the key stays the same.
                boolean keyChanged = ComposeUtils.instanceChangedOr(composer, optionKey, composer.changedBoolean(contains));
                // The action also depends on the Context, onPinToggle's fourth group (2048) and
                // onPinsChanged's third group (256), all captured by PinToggleAction.
                boolean actionChanged = ComposeUtils.changedOrEither(composer, context, ComposeUtils.bitsEqual(dirty & 0x1c00, 2048), keyChanged)
                        | (dirty & 0x380) == 256;
                Object remembered = composer.rememberedValue();
                if (actionChanged || remembered == RememberSentinel.EMPTY) {
                    remembered = new PinToggleAction(context, optionKey, onPinsChanged, onPinToggle, 1, contains);
                    composer.updateRememberedValue(remembered);
                }
                // dirty >> 3 & 0xe moves onDismiss's change group down to the lowest group
                // position for the dialog call, and 0xc00000 is set alongside it.
                ConfirmDialogRenderer.renderConfirm(composer, ComposeDefaults3.createWithAction(composer, (Function0) remembered, 2131967175),
                        ComposeDefaults3.createDefault(composer), message, optionKey, onDismiss, dirty >> 3 & 0xe | 0xc00000);
            }
            if (ComposeOps.closeGroupAndCheckTrace(composer)) {
                ComposeTrace.traceEventEnd(-1280511099);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionRowLambda2(optionKey, onDismiss, onPinsChanged, onPinToggle, changed);
        }
    }

    /**
     * Shows a pin or unpin confirm dialog for a pending section; the pair holds the section title
     * first and whether it is pinned second. A null pair emits an empty group and no dialog.
     */
    public static final void PinSectionButton(
        UiComposer composer,
        final Pair2 pendingSection,
        final Function0 onDismiss,
        final OptionCallback onPinToggle,
        int changed
    ) {
        composer.startRestartGroup(612094551);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ArgChanges.firstArgFlags(composer, pendingSection) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ArgChecks.secondArgFlags(composer, onDismiss);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ArgChanges.thirdArgFlags(composer, onPinToggle);
        }
        if (ComposeUtils.shouldCompose(composer, dirty, ComposeUtils.bitsDiffer(dirty & 0x93, 146))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1991227150);
            }
            if (pendingSection == null) {
                composer.startReplaceGroup(-1522172752);
            } else {
                composer.startReplaceGroup(-1522172751);
                String sectionTitle = (String) pendingSection.first;
                // isTrue reads the pair's second value as the current pinned flag, which picks
                // both the message and the action's mode.
                boolean pinned = ComposeUtils.isTrue(pendingSection.second);
                String message = pinned ? "Unpin this section?" : "Pin this section?";
                boolean callbackChanged = (dirty & 0x380) == 256;
                // The confirm action is rebuilt when the title, the onPinToggle group (value 256)
                // or the pinned flag changes, since ToggleSettingAction captures all three.
                boolean actionChanged = LayoutSupport.changedOrAny(composer, composer.changed(sectionTitle), callbackChanged, pinned);
                Object remembered = composer.rememberedValue();
                if (actionChanged || remembered == RememberSentinel.EMPTY) {
                    remembered = new ToggleSettingAction(sectionTitle, onPinToggle, 1, pinned);
                    composer.updateRememberedValue(remembered);
                }
                ConfirmDialogRenderer.renderConfirm(composer, ComposeDefaults3.createWithAction(composer, (Function0) remembered, 2131967175),
                        ComposeDefaults3.createDefault(composer), message, sectionTitle, onDismiss, dirty >> 3 & 0xe | 0xc00000);
            }
            if (ComposeOps.closeGroupAndCheckTrace(composer)) {
                ComposeTrace.traceEventEnd(1806431963);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SettingsDispatchLambda(changed, 8, pendingSection, onPinToggle, onDismiss);
        }
    }

    /**
     * Despite its name, draws a titled switch row. The checked value seeds a saveable state, and
     * both the switch and the row's long-press handler update that state and report to
     * onCheckedChange.
     */
    public static final void SearchBox(
        UiComposer composer,
        final String title,
        final Function0 onClick,
        final Function1 onCheckedChange,
        int changed,
        final boolean checked
    ) {
        composer.startRestartGroup(1387445165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ArgChanges.firstArgFlags(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ArgBits.secondArgBooleanFlags(composer, checked);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ArgChanges.thirdArgFlags(composer, onClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ArgChecks.fourthArgFlags(composer, onCheckedChange);
        }
        if (ComposeUtils.shouldCompose(composer, dirty, ComposeUtils.bitsDiffer(dirty & 0x493, 1170))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-1114231954);
            }
            Object[] inputs = new Object[0];
            boolean initialChanged = ArgBits.secondSlotDirty(dirty);
            Object rememberedInitial = composer.rememberedValue();
            // The initial-value supplier is rebuilt when the checked group of dirty reports a
            // change, so a new supplier always carries the current checked value.
            if (initialChanged || rememberedInitial == RememberSentinel.EMPTY) {
                rememberedInitial = new BooleanValueSupplier(checked, 1);
                composer.updateRememberedValue(rememberedInitial);
            }
            // rememberSaveable is called with an empty inputs array, so the saved checked state is
            // keyed only by its position in the composition.
            MutableState checkedState = (MutableState) SavedState.rememberSaveable(composer, (Function0) rememberedInitial, inputs, 0);
            ModifierCompanion modifierCompanion = SizeModifiers.scaleLarge;
            boolean stateChanged = composer.changed(checkedState);
            int callbackBits = dirty & 0x1c00;
            // The row's second click handler captures the checked state and onCheckedChange; it is
            // rebuilt when either the state instance or the callback's fourth group (2048)
            // changes.
            boolean clickChanged = stateChanged | ComposeUtils.bitsEqual(callbackBits, 2048);
            Object rememberedClick = composer.rememberedValue();
            UiModifier rowModifier = ClickableModifier2.combinedClickable(modifierCompanion, onClick,
                    (Function0) (clickChanged || rememberedClick == RememberSentinel.EMPTY
                            ? ClickLambdas.rememberClick(composer, checkedState, onCheckedChange, 44) : rememberedClick));
            boolean isChecked = ArgChanges.readBoolean(checkedState);
            // The switch's toggle lambda has the same dependencies as the click handler above and
            // is stored in its own slot.
            boolean toggleChanged = composer.changed(checkedState) | callbackBits == 2048;
            Object rememberedToggle = composer.rememberedValue();
            if (toggleChanged || rememberedToggle == RememberSentinel.EMPTY) {
                rememberedToggle = new SearchLambda(checkedState, onCheckedChange, 23);
                composer.updateRememberedValue(rememberedToggle);
            }
            Function1 onToggle = (Function1) rememberedToggle;
            // A fresh SettingSwitchState is built on each pass from the current checked value and
            // the stable toggle lambda; only the title's change group is forwarded.
            SettingRows.switchRow(composer, rowModifier, new SettingSwitchState(isChecked, onToggle), title, dirty & 0xe);
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-1113587781);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SearchBoxUpdate(title, onClick, onCheckedChange, changed, 1, checked);
        }
    }

    /**
     * Draws a padded column with the theme background holding an info section and a button
     * section, then a divider. Either section may be null, in which case its part emits an empty
     * group.
     */
    public static final void SectionList(
        UiComposer composer,
        final OptionSection infoSection,
        final OptionSection buttonSection,
        final OptionCallback onAction,
        int changed
    ) {
        composer.startRestartGroup(-1098911042);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeOps.firstArgBits(ArgChecks.firstArgChanged(composer, infoSection, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeUtils.secondArgBits(ArgChecks.secondArgChanged(composer, buttonSection, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ArgChanges.thirdArgFlags(composer, onAction);
        }
        if (ComposeUtils.shouldCompose(composer, dirty, ComposeUtils.bitsDiffer(dirty & 0x93, 146))) {
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(1424820619);
            }
            ModifierCompanion modifierCompanion = SizeModifiers.scaleLarge;
            long background = ThemeProvider2.colors(composer).background;
            UiShape shape = Shapes.RECTANGLE;
            UiModifier columnModifier = PaddingModifiers.withDefaultPadding(BackgroundModifier.background(modifierCompanion, shape, background));
            LayoutPolicy policy = LayoutSupport.columnPolicy(composer, 0);
            int keyHash = UiSupport.compositeKey(CompositionKeys.currentKeyHash(composer));
            ComposerState composerState = (ComposerState) composer;
            LocalsMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (composerState.applier == null) {
                CompositionKeys.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerState, factory);
            NodeSetup.applyAll(composer, policy, locals, materialized, keyHash);
            // The null and non-null cases use different group keys, so a section appearing or
            // vanishing does not mix its slots with the other case.
            if (infoSection != null) {
                List items = infoSection.items;
                composer.startReplaceGroup(933866066);
                // Items are visited by index in list order; each variant opens its own group and
                // closes it before the next item.
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    Variant item = (Variant) items.get(index);
                    if ((Object) item instanceof ActionVariant) {
                        composer.startReplaceGroup(1467799298);
                        String title = ((ActionVariant) (Object) item).label;
                        TextStyle5 captionStyle = ThemeProvider2.typography(composer).captionMedium;
                        long color = UiSupport.secondaryColor(composer);
                        // The click lambda for an info action is rebuilt when the item, onAction's
                        // group (256) or the info section changes; SectionItemLambda captures all
                        // three.
                        boolean clickChanged = ComposeUtils.valueChangedOr(composer, item, ComposeUtils.bitsEqual(dirty & 0x380, 256))
                                | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(infoSection));
                        Object remembered = composer.rememberedValue();
                        if (clickChanged || remembered == RememberSentinel.EMPTY) {
                            remembered = new SectionItemLambda(11, infoSection, item, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        // Info actions show as clickable caption text in the secondary colour with
                        // 4 units of padding.
                        TextComposable.renderText(composer,
                                PaddingModifiers.padding(ClickableModifier2.clickable(modifierCompanion, (Function0) remembered), 4.0F), captionStyle,
                                title, color);
                        ComposerState.endGroup(composerState, false);
                    } else if ((Object) item instanceof TextVariant2) {
                        composer.startReplaceGroup(1468365792);
                        String text = ((TextVariant2) (Object) item).label;
                        TextStyle5 bodyStyle = UiSupport.bodyStyle(composer);
                        long color = UiSupport.primaryColor(composer);
                        TextComposable.renderText(composer, PaddingModifiers.padding(modifierCompanion, 2.0F), bodyStyle, text, color);
                        ComposerState.endGroup(composerState, false);
                    } else {
                        if (!((Object) item instanceof ToggleVariant)) {
                            // Items of any other variant end the groups and throw, so a section
                            // must hold only the three known variants.
                            throw BranchErrors.unmatched(composer, composerState, -368294855, false);
                        }
                        composer.startReplaceGroup(1468718944);
                        String text = ((ToggleVariant) (Object) item).label;
                        TextStyle5 bodyStyle = UiSupport.bodyStyle(composer);
                        long color = UiSupport.primaryColor(composer);
                        // Toggle items in the info section show only their label as body text; no
                        // switch is drawn here.
                        TextComposable.renderText(composer, PaddingModifiers.padding(modifierCompanion, 2.0F), bodyStyle, text, color);
                        ComposerState.endGroup(composerState, false);
                    }
                }
            } else {
                composer.startReplaceGroup(933866065);
            }
            ComposerState.endGroup(composerState, false);
            if (buttonSection != null) {
                List items = buttonSection.items;
                composer.startReplaceGroup(935311410);
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    Variant item = (Variant) items.get(index);
                    if ((Object) item instanceof ActionVariant) {
                        composer.startReplaceGroup(-1835160469);
                        // For the button section, its own change group (0x70, value 32) is tested
                        // instead of the first group, since it is the second argument.
                        boolean clickChanged = ComposeUtils.valueChangedOr(composer, item, ComposeUtils.bitsEqual(dirty & 0x380, 256))
                                | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(buttonSection));
                        Object remembered = composer.rememberedValue();
                        if (clickChanged || remembered == RememberSentinel.EMPTY) {
                            remembered = new SectionItemLambda(12, buttonSection, item, onAction);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        String title = ((ActionVariant) (Object) item).label;
                        // Buttons use 48 units of horizontal and 8 of vertical padding and colours
                        // built from the theme's content colour.
                        UiModifier buttonModifier = PaddingModifiers.paddingSymmetric(modifierCompanion, 48.0F, 8.0F);
                        ButtonColorsProvider colorsProvider = ButtonColorsProvider.INSTANCE;
                        long contentColor = ThemeProvider2.colors(composer).content;
                        ButtonRenderer.renderButton(composer, buttonModifier,
                                colorsProvider.buttonColors(composer, null, new ColorValue3(contentColor), 3, false), title, onClick, 0);
                        ComposerState.endGroup(composerState, false);
                    } else if ((Object) item instanceof TextVariant2) {
                        // Text and toggle items emit empty groups in the button section, so only
                        // action items become buttons.
                        composer.startReplaceGroup(-197728774);
                        ComposerState.endGroup(composerState, false);
                    } else {
                        if (!((Object) item instanceof ToggleVariant)) {
                            throw BranchErrors.unmatched(composer, composerState, -197747536, false);
                        }
                        composer.startReplaceGroup(-197727270);
                        ComposerState.endGroup(composerState, false);
                    }
                }
            } else {
                composer.startReplaceGroup(935311409);
            }
            // Closes the replace group for the button section; the next call closes the column
            // node opened by createOrReuse.
            ComposerState.endGroup(composerState, false);
            ComposerState.endGroup(composerState, true);
            // A divider-height spacer in the theme's divider colour follows the column and
            // separates it from the next item.
            SpacerComposable.spacer(composer,
                    BackgroundModifier.background(SizeModifiers.dividerHeight(modifierCompanion), shape, ThemeProvider2.colors(composer).divider));
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventEnd(-68884433);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures onAction and both sections with the original changed
            // value, so a restart draws the same two sections again.
            scope.updateBlock = new SettingsDispatchLambda(changed, 7, onAction, infoSection, buttonSection);
        }
    }
}
