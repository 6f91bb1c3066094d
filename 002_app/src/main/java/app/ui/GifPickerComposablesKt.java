/*
 * Renders a picker for animated media (GIFs and stickers) on a composer-driven UI tree.
 * AnimatedMediaPickerScreen checks its arguments, fills in defaults and obtains a PickerViewModel.
 * It then collects the view model's uiState and selection flows, builds remembered callbacks and
 * effects, and passes everything to a themed content lambda inside a box node. PickerBody lays out
 * a search or suggestion bar, then search results, a spinner or a MediaGrid, and an optional
 * bottom tab bar; MediaTabLabel draws one tab. The composables that open a restart group first
 * pack per-argument change masks, skip their body when all of them read unchanged, and finish by
 * registering a lambda that re-invokes them.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.animatedmedia.AnimatedMediaPickerScreenKt$AnimatedMediaPickerScreen$5$1;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$GifsDisabled;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members; the spacing constants feed PickerBody's grids and the saver feeds
 * AnimatedMediaPickerScreen.
 */
public abstract class GifPickerComposablesKt {
    /**
     * Arrangement gap for the two-column grid in PickerBody's ordinal-1 branch.
     */
    public static final float smallSpacing = TdsSpacing.space2;
    /**
     * Arrangement gap for the four-column grid in PickerBody's ordinal-0 branch.
     */
    public static final float largeSpacing = TdsSpacing.space4;
    /**
     * Saver built once in the static block; AnimatedMediaPickerScreen hands it to
     * SaveableStates.remember with stateKey as its only input.
     */
    public static final LazyListStateKey cachedStateKey;

    static {
        // Saver used to keep the picker state across recreation
        SaverRestoreLambda restore = new SaverRestoreLambda(15);
        // Runs once at class initialisation, so every screen uses this same saver instance.
        cachedStateKey = Savers.create(new SaverSaveLambda(329), restore);
    }

    /**
     * Shows items in a vertical grid with a fixed number of columns, contentPadding of space4 on
     * all sides, and itemSpacing and the arrangement between cells. The changed int packs three
     * bits per argument: bit 0 forces a run, and argument n owns bits 3n+1 to 3n+3. The slots are
     * items 0, columns 1, itemSpacing 2, arrangement 3, onItemClick 4, modifier 5 and
     * onItemLongPress 6. A field value of 1 reads as unchanged, 2 as changed, and 3 is written for
     * defaulted arguments. Defaults bit 0x20 selects the empty modifier, and 0x40 selects a null
     * long-press handler.
     */
    public static final void MediaGrid(SpacedArrangement arrangement, UiComposer composer, UiModifier modifier,
            Function1 onItemClick, CoroutineBlock onItemLongPress, ItemList items, float itemSpacing, int columns,
            int changed, int defaults) {
        CoroutineBlock longPressHandler = onItemLongPress;
        UiModifier gridModifier = modifier;
        // Opens the group that endRestartGroup closes at the end; both the run and skip paths pass
        // through that call.
        composer.startRestartGroup(-826504713);
        int dirty;
        // A slot value of 0 means the caller did not know whether the argument changed, so the
        // composer compares it; any non-zero slot value from the caller is kept as is.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Primitive arguments are compared by value through the int and float helpers, while
            // objects go through the instance helpers.
            dirty |= PrimitiveChangedFlags.changedIntSlot1(composer, columns);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChangedFlags.changedFloatSlot2(composer, itemSpacing);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= InstanceChangedFlags.changedSlot3(composer, arrangement);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedInstanceSlot4(composer, onItemClick);
        }
        // Example: with defaults = 0x20 the modifier is never compared; 196608 = 0x30000 writes
        // value 3 into slot 5, and gridModifier becomes UiModifier.EMPTY once the body runs.
        int modifierDefault = defaults & 0x20;
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = InstanceChangedFlags.changedSlot5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int longPressDefault = defaults & 0x40;
        // 1572864 = 0x180000 is value 3 in slot 6, written when the long-press handler is
        // defaulted.
        int longPressFlag = 1572864;
        if (longPressDefault == 0) {
            if ((changed & 0x180000) == 0) {
                longPressFlag = InstanceChangedFlags.changedInstanceSlot6(composer, onItemLongPress);
                dirty |= longPressFlag;
            }
        } else {
            dirty |= longPressFlag;
        }
        boolean clickChanged = true;
        // 0x92493 selects bit 0 plus the low bit of slots 0 to 6, and 599186 = 0x92492 is the same
        // pattern without bit 0. The notEqual test is false only when no run is forced and every
        // slot reads 1 or 3; shouldExecute then makes the decision together with the composer.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x92493, 599186))) {
            // Defaults are resolved only inside the body. On a skipped pass, gridModifier and
            // longPressHandler keep the passed values, and the restart lambda still carries the
            // defaults bits, so defaults are resolved again on the next run.
            if (modifierDefault != 0) {
                gridModifier = UiModifier.EMPTY;
            }
            if (longPressDefault != 0) {
                longPressHandler = null;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(1235689631);
            }
            // Both labels are read on every run and compared below, so a different string from
            // either resource rebuilds the content lambda.
            String gifLabel = StringResources.get(composer, 2131954970);
            String stickerLabel = StringResources.get(composer, 2131954971);
            FixedColumns gridCells = new FixedColumns(columns);
            PaddingSpec contentPadding = UiFactories.paddingAll(TdsSpacing.space4);
            // The content lambda is rebuilt when either label differs, the items slot is flagged,
            // the long-press slot bits (0x380000) are flagged, or onItemClick's slot reads 2
            // (0xe000 mask equal to 16384 = 0x4000). clickChanged is always true here, so the last
            // operand is just that slot test.
            boolean invalid = ChangedFlags.changedAny(composer, stickerLabel, gifLabel, InstanceChangedFlags.isSlot0Dirty(dirty))
                    | FlagMasks.isSlot6Set(0x380000 & dirty)
                    | ((0xe000 & dirty) != 16384 ? false : clickChanged);
            Object content = composer.rememberedValue();
            // RememberSentinel.EMPTY marks a slot that has never been written, so the first
            // composition always builds the lambda.
            if (invalid || content == RememberSentinel.EMPTY) {
                // The lambda captures the current items, click and long-press handlers and both
                // labels; later runs reuse it until one of the tests above fires.
                content = new GridContentLambda(items, onItemClick, longPressHandler, stickerLabel, gifLabel, 4);
                composer.updateRememberedValue(content);
            }
            Function1 gridContent = (Function1) content;
            // dirty >> 12 & 0x70 moves the modifier's slot-5 status into slot 1, and 0x70000 &
            // (dirty << 9) moves itemSpacing's slot-2 status into slot 5; combineFlags merges
            // these with the other shifted bits.
            int shifted = dirty << 9;
            VerticalGrid.show(arrangement, contentPadding, null, gridCells, composer, gridModifier, gridContent,
                    itemSpacing, FlagMerges.combineFlags(dirty >> 12 & 0x70, 0x70000 & shifted, shifted, 3670016), 916);
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventEnd(1553736586);
            }
        } else {
            // No argument changed, so the composer keeps what the group emitted on the last run.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and then no restart is registered. Otherwise the update
        // block re-invokes MediaGrid with the resolved modifier and handler and the original
        // changed and defaults masks.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MediaGridRestart(arrangement, gridModifier, onItemClick, longPressHandler, items,
                    itemSpacing, columns, changed, defaults, 0);
        }
    }

    /**
     * Lays out one column: a search bar or sticker suggestion bar, then a results area, and last
     * an optional tab bar. Argument statuses are spread over three masks of ten slots each.
     * changed covers pickerItem through scrollBound, changedHigh covers scrollBinding through
     * onItemClick, and changedExtra covers onSearchResult through extendedResults. Defaults bits
     * 0x400, 0x800000, 0x1000000, 0x2000000, 0x4000000, 0x8000000, 0x10000000 and 0x20000000
     * select defaults for the binding, modifier, onLoadMore, onItemLongPress, showSuggestions,
     * suggestions, stickerSearchVariant and extendedResults.
     */
    public static final void PickerBody(ScrollBinding scrollBinding, UiComposer composer, UiModifier modifier,
            MediaPickerItem pickerItem, PickerSurface surface, String text, String secondaryText, String tertiaryText,
            Function0 onSearchFocused, Function0 onContentTap, Function1 onQueryChange, Function1 onTabSelected,
            Function1 onItemClick, Function1 onSearchResult, Function1 onSearchAction, Function1 onLoadMore,
            Function3 onItemLongPress, SearchSuggestions suggestions, int changed, int changedHigh, int changedExtra,
            int defaults, boolean tabBarEnabled, boolean tabBarVisible, boolean searchActive, boolean imeAware,
            boolean scrollBound, boolean forceResults, boolean showAttribution, boolean showHeader,
            boolean compactResults, boolean animateResults, boolean showSuggestions, boolean stickerSearchVariant,
            boolean extendedResults) {
        // Local copies receive the resolved defaults, and the restart lambda captures them instead
        // of the raw arguments.
        UiModifier rootModifier = modifier;
        SearchSuggestions suggestionList = suggestions;
        ScrollBinding binding = scrollBinding;
        Function1 loadMore = onLoadMore;
        Function3 longPress = onItemLongPress;
        // These argument checks run before the restart group opens.
        NullChecks.checkParameter(pickerItem, 0);
        // Default column count for the GIF grid; the ordinal-0 branch overwrites it with 4 before
        // calling MediaGrid.
        int columnCount = 2;
        NullChecks.checkParameter(onQueryChange, 16);
        ArgumentChecks.checkAllNotNull(onSearchFocused, onTabSelected, onItemClick, onSearchResult);
        ViewModelHelpers.requireBoth(onSearchAction, 21, onContentTap);
        composer.startRestartGroup(1126936002);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangedFlags.changedSlot0(composer, pickerItem);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedSlot1(composer, text);
        }
        if ((changed & 0x180) == 0) {
            // The surface enum is compared through its ordinal, as an int.
            dirty |= PrimitiveChangedFlags.changedIntSlot2(composer, surface.ordinal());
        }
        // 1024 = 0x400 is value 1 in slot 3 of changedExtra, the unchanged status for the
        // modifier. It is used in the modifier test further down, where 2048 = 0x800 (value 2)
        // marks a change.
        int modifierUnchanged = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= InstanceChangedFlags.changedSlot3(composer, secondaryText);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= InstanceChangedFlags.changedSlot4(composer, tertiaryText);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= PrimitiveChangedFlags.changedBoolSlot5(composer, tabBarEnabled);
        }
        // 1572864 = 0x180000 is value 3 in slot 6 of changedExtra; it is written only when
        // showSuggestions is defaulted.
        int suggestionsFlag = 1572864;
        if ((changed & 0x180000) == 0) {
            dirty |= PrimitiveChangedFlags.changedBoolSlot6(composer, tabBarVisible);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= PrimitiveChangedFlags.changedBoolSlot7(composer, searchActive);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= PrimitiveChangedFlags.changedBoolSlot8(composer, imeAware);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= InstanceChangedFlags.changedBoolSlot9(composer, scrollBound);
        }
        int dirtyHigh;
        // Example: a binding that is not defaulted and that composer.changed reports as changed
        // gives bindingFlag 4, which is value 2 in slot 0; an unchanged binding gives 2, which is
        // value 1. A defaulted binding always reads 1, because its real value is obtained only
        // later from ScrollBindings.remember.
        if ((changedHigh & 6) == 0) {
            int bindingFlag;
            if ((defaults & 0x400) == 0) {
                boolean bindingChanged = composer.changed(scrollBinding);
                bindingFlag = 4;
                if (!bindingChanged) {
                    bindingFlag = 2;
                }
            } else {
                bindingFlag = 2;
            }
            dirtyHigh = changedHigh | bindingFlag;
        } else {
            dirtyHigh = changedHigh;
        }
        if ((changedHigh & 0x30) == 0) {
            dirtyHigh |= PrimitiveChangedFlags.changedBoolSlot1(composer, forceResults);
        }
        if ((changedHigh & 0x180) == 0) {
            dirtyHigh |= PrimitiveChangedFlags.changedBoolSlot2(composer, showAttribution);
        }
        if ((changedHigh & 0xc00) == 0) {
            dirtyHigh |= PrimitiveChangedFlags.changedBoolSlot3(composer, showHeader);
        }
        if ((changedHigh & 0x6000) == 0) {
            dirtyHigh |= PrimitiveChangedFlags.changedBoolSlot4(composer, compactResults);
        }
        if ((changedHigh & 0x30000) == 0) {
            dirtyHigh |= PrimitiveChangedFlags.changedBoolSlot5(composer, animateResults);
        }
        if ((changedHigh & 0x180000) == 0) {
            dirtyHigh |= InstanceChangedFlags.changedInstanceSlot6(composer, onQueryChange);
        }
        if ((changedHigh & 0xc00000) == 0) {
            dirtyHigh |= InstanceChangedFlags.changedInstanceSlot7(composer, onSearchFocused);
        }
        if ((changedHigh & 0x6000000) == 0) {
            dirtyHigh |= InstanceChangedFlags.changedInstanceSlot8(composer, onTabSelected);
        }
        if ((changedHigh & 0x30000000) == 0) {
            dirtyHigh |= InstanceChangedFlags.changedInstanceSlot9(composer, onItemClick);
        }
        int dirtyExtra;
        // changedExtra starts with onSearchResult in slot 0; its remaining slots continue with the
        // callbacks, then the defaultable arguments.
        if ((changedExtra & 6) == 0) {
            dirtyExtra = changedExtra | ChangedFlags.changedInstanceSlot0(composer, onSearchResult);
        } else {
            dirtyExtra = changedExtra;
        }
        if ((changedExtra & 0x30) == 0) {
            dirtyExtra |= InstanceChangedFlags.changedInstanceSlot1(composer, onSearchAction);
        }
        if ((changedExtra & 0x180) == 0) {
            dirtyExtra |= ChangedFlags.changedInstanceSlot2(composer, onContentTap);
        }
        int modifierDefault = defaults & 0x800000;
        if (modifierDefault != 0) {
            // 0xc00 is value 3 in slot 3, so a defaulted modifier is never compared.
            dirtyExtra |= 0xc00;
        } else if ((changedExtra & 0xc00) == 0) {
            dirtyExtra |= composer.changed(modifier) ? 2048 : modifierUnchanged;
        }
        int loadMoreDefault = defaults & 0x1000000;
        if (loadMoreDefault != 0) {
            dirtyExtra |= 0x6000;
        } else if ((changedExtra & 0x6000) == 0) {
            dirtyExtra |= ChangedFlags.changedInstanceSlot4(composer, onLoadMore);
        }
        if ((changedExtra & 0x30000) == 0) {
            int longPressFlag;
            // A defaulted long-press handler counts as unchanged (65536 = 0x10000, value 1 in slot
            // 5); otherwise the instance comparison picks 131072 (value 2) or 65536.
            if ((defaults & 0x2000000) == 0) {
                boolean longPressChanged = composer.changedInstance(onItemLongPress);
                longPressFlag = 131072;
                if (!longPressChanged) {
                    longPressFlag = 65536;
                }
            } else {
                longPressFlag = 65536;
            }
            dirtyExtra |= longPressFlag;
        }
        int suggestionsDefault = defaults & 0x4000000;
        if (suggestionsDefault == 0) {
            if ((changedExtra & 0x180000) == 0) {
                suggestionsFlag = PrimitiveChangedFlags.changedBoolSlot6(composer, showSuggestions);
                dirtyExtra |= suggestionsFlag;
            }
        } else {
            dirtyExtra |= suggestionsFlag;
        }
        int suggestionListDefault = defaults & 0x8000000;
        // 12582912 = 0xc00000 is value 3 in slot 7, kept when the suggestion list is defaulted;
        // otherwise changedOrInstance's answer becomes the slot-7 field.
        int suggestionListFlag = 12582912;
        if (suggestionListDefault == 0) {
            if ((changedExtra & 0xc00000) == 0) {
                suggestionListFlag = ComposeOutlines.slot7Flag(
                        InstanceChangedFlags.changedOrInstance(composer, suggestions, changedExtra, 16777216) ? 1 : 0);
                dirtyExtra |= suggestionListFlag;
            }
        } else {
            dirtyExtra |= suggestionListFlag;
        }
        int variantDefault = defaults & 0x10000000;
        // 100663296 = 0x6000000 is value 3 in slot 8, written for a defaulted
        // stickerSearchVariant.
        int variantFlag = 100663296;
        if (variantDefault == 0) {
            if ((changedExtra & 0x6000000) == 0) {
                variantFlag = PrimitiveChangedFlags.changedBoolSlot8(composer, stickerSearchVariant);
                dirtyExtra |= variantFlag;
            }
        } else {
            dirtyExtra |= variantFlag;
        }
        int extendedDefault = defaults & 0x20000000;
        // 805306368 = 0x30000000 is value 3 in slot 9, written for a defaulted extendedResults.
        int extendedFlag = 805306368;
        if (extendedDefault == 0) {
            if ((changedExtra & 0x30000000) == 0) {
                extendedFlag = InstanceChangedFlags.changedBoolSlot9(composer, extendedResults);
                dirtyExtra |= extendedFlag;
            }
        } else {
            dirtyExtra |= extendedFlag;
        }
        boolean shouldRun;
        // 0x12492493 selects bit 0 and the low bit of all ten slots, and 306783378 = 0x12492492 is
        // that pattern without bit 0. Skipping is considered only when all three masks match it,
        // so a forced run or any changed argument in any mask runs the body.
        if ((dirty & 0x12492493) == 306783378 && (dirtyHigh & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirtyExtra & 0x12492493) != 306783378) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (ComposeChecks.shouldExecute(composer, dirty, shouldRun)) {
            // Defaults are worked out inside the defaults group. If bit 0 of changed is set and
            // the composer reports its defaults still valid, the passed values are kept and only
            // the defaulted binding and long-press slots are cleared; otherwise each defaulted
            // argument is rebuilt below.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    // ~0xe clears slot 0 of dirtyHigh, leaving the binding's status at 0.
                    dirtyHigh &= ~0xe;
                }
                if ((defaults & 0x2000000) != 0) {
                    // ~0x70000 clears slot 5 of dirtyExtra, the long-press status, for the same
                    // reason.
                    dirtyExtra &= ~0x70000;
                }
            } else {
                if ((defaults & 0x400) != 0) {
                    // A defaulted binding is replaced by one obtained from
                    // ScrollBindings.remember, and its slot is cleared as in the other branch.
                    binding = ScrollBindings.remember(composer);
                    dirtyHigh &= ~0xe;
                }
                if (modifierDefault != 0) {
                    rootModifier = UiModifier.EMPTY;
                }
                if (loadMoreDefault != 0) {
                    // A defaulted onLoadMore comes from the remembered slot, which rememberNoOp
                    // fills on the first composition.
                    Object remembered = composer.rememberedValue();
                    loadMore = (Function1) (remembered == RememberSentinel.EMPTY
                            ? ComposeOutlines.rememberNoOp(composer, 64) : remembered);
                }
                if ((defaults & 0x2000000) != 0) {
                    // With onItemLongPress defaulted, the handler is a ForwardingLambda around
                    // onItemClick. It is rebuilt when onItemClick's slot in dirtyHigh reads 2
                    // (0x70000000 mask equal to 0x20000000 = 536870912).
                    boolean clickChanged = PrimitiveChangedFlags.maskEquals(dirtyHigh, 1879048192, 536870912);
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == RememberSentinel.EMPTY) {
                        remembered = new ForwardingLambda(onItemClick, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    longPress = (Function3) remembered;
                    dirtyExtra &= ~0x70000;
                }
                // Each of these four arguments takes its default only when its own defaults bit is
                // set; a defaulted suggestion list becomes SearchSuggestionLists.EMPTY, and a
                // defaulted extendedResults becomes false.
                showSuggestions = ComposeDefaults.booleanDefault(suggestionsDefault, showSuggestions);
                if (suggestionListDefault != 0) {
                    suggestionList = SearchSuggestionLists.EMPTY;
                }
                stickerSearchVariant = ComposeDefaults.booleanDefault(variantDefault, stickerSearchVariant);
                if (extendedDefault != 0) {
                    extendedResults = false;
                }
            }
            if (ComposeRemembers.isTracing(composer)) {
                TraceHelper.traceEventStart(1659308808);
            }
            UiModifier baseModifier = UiModifier.EMPTY;
            // The scroll binding modifier is added only when scrollBound is true; otherwise the
            // plain empty modifier is chained.
            UiModifier boundModifier = rootModifier.then(scrollBound ? ScrollModifiers.bind(binding, baseModifier) : baseModifier);
            UiModifier imeModifier;
            UiComposerImpl composerImpl;
            // Each branch opens a replace group with its own key, and the endGroup after the
            // search area closes whichever one was opened.
            if (imeAware) {
                composer.startReplaceGroup(653793941);
                imeModifier = KeyboardPadding.modifier(composer, baseModifier);
                composerImpl = ComposeDefaults.endGroupAsImpl(composer, false);
            } else {
                composerImpl = ComposeOutlines.emptyGroup(composer, 653794730, false);
                imeModifier = baseModifier;
            }
            // The column fills the width after the caller's modifier, the optional binding and the
            // optional keyboard padding are applied in that order.
            UiModifier columnModifier = boundModifier.then(imeModifier).then(SizeModifiers.FILL_WIDTH);
            CoroutineBlock longPressBlock = null;
            // With imeAware the column gets 16 units of top padding; without it there is none.
            UiModifier paddedModifier = PaddingModifiers.padding(columnModifier, 0.0F, imeAware ? 16.0F : 0.0F, 0.0F, 0.0F);
            LayoutPolicy columnPolicy = ComposeRemembers.columnPolicy(composer, 0);
            int compositeKey = NodeHelpers.currentCompositeKey(composer);
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = NodeModifiers.materialize(composer, paddedModifier);
            Function0 nodeFactory = NodeFactories.FACTORY;
            // Emitting a layout node needs an applier; without one the code throws instead of
            // creating the node.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            // createNode must run before update, so the new column node receives its layout
            // policy, locals, materialized modifier and composite key.
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.update(composer, columnPolicy, locals, materialized, compositeKey);
            ColumnContent column = ColumnContent.INSTANCE;
            Object rememberedHint = composer.rememberedValue();
            Object emptyMarker = RememberSentinel.EMPTY;
            // altGifHint is read from a remembered state holder that rememberFactory creates on
            // the first composition; it selects the alternative GIF hint string below.
            boolean altGifHint = PrimitiveChangedFlags.readBooleanState(composer,
                    rememberedHint == emptyMarker ? ComposeRemembers.rememberFactory(composer, 34) : rememberedHint);
            LazyListState listState = ListStates.remember(composer);
            Object rememberedDerived = composer.rememberedValue();
            // listScrolledState is a derived state over listState, remembered once; the sticker
            // suggestion bar reads it to decide visibility.
            ObservedState listScrolledState = (ObservedState) (rememberedDerived == emptyMarker
                    ? ComposeRemembers.rememberDerived(composer, new ListStateLambda(listState, 1)) : rememberedDerived);
            MediaType type;
            MediaType currentType = type = pickerItem.mediaType;
            MediaType sticker = MediaType.STICKER;
            String query;
            // The suggestion bar replaces the search bar only for stickers, when showSuggestions
            // and searchActive are true and the suggestion list is not empty; in every other case
            // the search bar is shown.
            if (currentType == sticker && showSuggestions && searchActive && !suggestionList.isEmpty()) {
                composer.startReplaceGroup(1544473797);
                query = pickerItem.query;
                boolean suggestionsVisible;
                // Suggestions are visible only for a blank query while listScrolledState is true.
                // Example: query "cat" gives false whatever the list state.
                if (StringChecks.isBlank(query)) {
                    boolean scrolled = ChangedFlags.stateIsTrue(listScrolledState);
                    suggestionsVisible = true;
                    if (!scrolled) {
                        suggestionsVisible = false;
                    }
                } else {
                    suggestionsVisible = false;
                }
                SuggestionsBar.show(composer, PaddingModifiers.padding(baseModifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space2), query,
                        onQueryChange, suggestionList, dirtyExtra >> 15 & 0x380 | dirtyHigh >> 15 & 0x70, 0, suggestionsVisible);
            } else {
                composer.startReplaceGroup(1544821462);
                query = pickerItem.query;
                TextValue textValue = UiFactories.textValue(query);
                Integer searchVariant = Variants.SEARCH;
                int hintRes;
                // For stickers, stickerSearchVariant picks between two hint strings; for any other
                // type, altGifHint does.
                if (currentType == sticker) {
                    hintRes = 2131953794;
                    if (stickerSearchVariant) {
                        hintRes = 2131953793;
                    }
                } else {
                    hintRes = 2131953718;
                    if (altGifHint) {
                        hintRes = 2131953717;
                    }
                }
                String hint = StringResources.get(composer, hintRes);
                UiModifier searchPadding = PaddingModifiers.padding(baseModifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space2);
                // 29360128 = 0x1c00000 masks onSearchFocused's slot 7 in dirtyHigh. Equality with
                // 8388608 = 0x800000 means value 2 (changed), which forces a new focus callback.
                boolean focusChanged = PrimitiveChangedFlags.maskEquals(dirtyHigh, 29360128, 8388608);
                Object rememberedFocus = composer.rememberedValue();
                UiModifier searchModifier = ModifierCallbacks.withCallback(searchPadding, (Function1) (focusChanged
                        || rememberedFocus == emptyMarker ? ComposeOutlines.rememberWrapping(composer, onSearchFocused, 28) : rememberedFocus));
                Object rememberedAction = composer.rememberedValue();
                // The search action is remembered once through rememberAction and reused on later
                // runs.
                Function0 searchAction = (Function0) (rememberedAction == emptyMarker
                        ? ComposeRemembers.rememberAction(composer, 117) : rememberedAction);
                // The query callback is rebuilt when onQueryChange's slot 6 is flagged, so the
                // search bar receives the current handler.
                boolean queryChanged = InstanceChangedFlags.isSlot6Dirty(dirtyHigh);
                Object rememberedQuery = composer.rememberedValue();
                if (queryChanged || rememberedQuery == emptyMarker) {
                    rememberedQuery = new QueryChangeLambda(onQueryChange, 0);
                    composer.updateRememberedValue(rememberedQuery);
                }
                SearchBar.show(composer, searchModifier, textValue, searchVariant, hint, searchAction, (Function1) rememberedQuery);
            }
            // Closes the replace group opened by whichever search-area branch ran.
            UiComposerImpl.endGroup(composerImpl, false);
            // This reads as (type == sticker && searchActive) || forceResults, so forceResults
            // shows the results for any media type.
            if (type == sticker && searchActive || forceResults) {
                UiModifier resultsBase = column.fillRemaining(CompositionLocals.startGroupForModifier(composer, 1546066701));
                // onContentTap's slot 2 in dirtyExtra decides whether the wrapped tap handler is
                // rebuilt.
                boolean tapChanged = FlagMasks.isSlot2Dirty(dirtyExtra);
                Object rememberedTap = composer.rememberedValue();
                UiModifier resultsModifier = ComposeDefaults.withInput(resultsBase, tapChanged || rememberedTap == emptyMarker
                        ? ComposeRemembers.rememberWrapped(composer, onContentTap, 29) : rememberedTap);
                // The result flags repack slots from all three masks into new positions. For
                // example, dirty >> 3 & 0xe moves text's slot 1 into slot 0, and dirtyHigh >> 24 &
                // 0x70 moves onItemClick's slot 9 into slot 1.
                int resultFlags = InstanceChangedFlags.combineHighBits(dirtyHigh << 18,
                        ComposeRemembers.orShiftedHigh(dirtyHigh << 9, ComposeRemembers.orShifted(dirtyExtra << 6,
                        dirty >> 3 & 0xe | dirtyHigh >> 24 & 0x70) | dirty << 6 & 0xe000));
                int extraShift = dirtyExtra >> 15;
                SearchContent.show(listState, composer, resultsModifier, surface, text, query, secondaryText, tertiaryText,
                        onContentTap, onItemClick, onSearchResult, onSearchAction, longPress, resultFlags,
                        ComposeDefaults.combineShifted(dirtyExtra << 3,
                        ComposeDefaults.combineMasked(dirtyHigh << 12, FlagMerges.combineFlags(dirty >> 9 & 0x7e
                        | dirtyHigh >> 9 & 0x380, extraShift & 0x1c00, extraShift, 57344)))
                        | dirtyExtra << 15 & 0x1c00000, 0, compactResults, showAttribution, showHeader, animateResults,
                        stickerSearchVariant, extendedResults, forceResults);
            } else if (pickerItem.isPreview) {
                LoadingSpinner.show(composer, PaddingModifiers.padding(column.fillRemaining(
                        CompositionLocals.startGroupForModifier(composer, 1547068745)), 0.0F, TdsSpacing.space4, 0.0F, 0.0F),
                        SpinnerColors.current(composer));
            } else {
                // The grid branch picks its list and layout from the media type ordinal; ordinals
                // other than 0 and 1 throw.
                composer.startReplaceGroup(1547300377);
                int ordinal = type.ordinal();
                int missingGroupKey;
                int emptyGroupKey;
                float itemSize;
                SpacedArrangement arrangement;
                UiModifier gridModifier;
                int gridDefaults;
                ItemList items;
                int gridChanged;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw BranchErrors.unexpected(composer, composerImpl, 1851028233, false);
                    }
                    // Every path below opens as many groups as the endGroup calls after it close.
                    // A null list opens one group; a present list opens two and closes the inner
                    // one straight away, including the empty-list case.
                    composer.startReplaceGroup(1547945921);
                    if ((items = pickerItem.primaryItems) != null) {
                        composer.startReplaceGroup(1547945921);
                        if (!items.isEmpty()) {
                            composer.startReplaceGroup(1493835487);
                            GifFeedState feed = pickerItem.details;
                            // Ordinal 1 uses primaryItems in a two-column grid, with itemSpacing 8
                            // and an arrangement spaced by smallSpacing.
                            itemSize = 8.0F;
                            arrangement = Arrangements.spacedBy(smallSpacing);
                            UiModifier fillModifier = column.fillRemaining(SizeModifiers.FILL_SIZE);
                            // The load-more action is rebuilt when the feed changes or
                            // onLoadMore's slot 4 in dirtyExtra (0xe000) is flagged.
                            // ScrollEndDetector attaches it to the filling modifier.
                            boolean feedChanged = composer.changed(feed) | PrimitiveChangedFlags.isSlotChanged(dirtyExtra & 0xe000);
                            Object rememberedLoad = composer.rememberedValue();
                            if (feedChanged || rememberedLoad == emptyMarker) {
                                rememberedLoad = new ActionLambda(feed, loadMore, 13);
                                composer.updateRememberedValue(rememberedLoad);
                            }
                            gridModifier = ScrollEndDetector.attach(composer, fillModifier, feed, (Function0) rememberedLoad);
                            // The press block is rebuilt when the feed changes or the long-press
                            // slot in dirtyExtra reports a change.
                            boolean pressChanged = ComposeDefaults.changedOrFlag(composer, feed,
                                    (0x70000 & dirtyExtra ^ 0x30000) > 131072 && composer.changedInstance(longPress)
                                    || (dirtyExtra & 0x30000) == 131072);
                            Object rememberedPress = composer.rememberedValue();
                            if (pressChanged || rememberedPress == emptyMarker) {
                                rememberedPress = new PressLambda(3, longPress, feed);
                                composer.updateRememberedValue(rememberedPress);
                            }
                            longPressBlock = (CoroutineBlock) rememberedPress;
                            // 0xdb0 writes value 3 into MediaGrid's slots 1 to 3 (columns,
                            // itemSpacing, arrangement), so MediaGrid does not compare them.
                            // dirtyHigh >> 15 & 0xe000 moves onItemClick's status from slot 9
                            // (bits 28 to 30) to MediaGrid's slot 4, and items in slot 0 stays 0
                            // so MediaGrid compares it itself.
                            gridChanged = dirtyHigh >> 15 & 0xe000 | 0xdb0;
                            // No defaults bits are set: the modifier and the press block are
                            // passed explicitly.
                            gridDefaults = 0;
                            MediaGrid(arrangement, composer, gridModifier, onItemClick, longPressBlock, items, itemSize,
                                    columnCount, gridChanged, gridDefaults);
                        } else {
                            emptyGroupKey = 1494709997;
                            composer.startReplaceGroup(emptyGroupKey);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        missingGroupKey = 1547945920;
                        composer.startReplaceGroup(missingGroupKey);
                    }
                } else {
                    composer.startReplaceGroup(1547347962);
                    // Ordinal 0 reads secondaryItems; MediaTabLabel draws this ordinal with the
                    // sticker icons.
                    items = pickerItem.secondaryItems;
                    if (items != null) {
                        composer.startReplaceGroup(1547347962);
                        boolean noItems = items.isEmpty();
                        emptyGroupKey = -1785874524;
                        if (!noItems) {
                            composer.startReplaceGroup(-1786317545);
                            // This branch builds a four-column grid, with itemSpacing 28 and an
                            // arrangement spaced by largeSpacing.
                            itemSize = 28.0F;
                            arrangement = Arrangements.spacedBy(largeSpacing);
                            gridModifier = column.fillRemaining(SizeModifiers.FILL_SIZE);
                            // 64 = 0x40 sets MediaGrid's long-press default bit, so its handler
                            // becomes null; no press block is built for this list.
                            gridDefaults = 64;
                            columnCount = 4;
                            gridChanged = dirtyHigh >> 15 & 0xe000 | 0xdb0;
                            MediaGrid(arrangement, composer, gridModifier, onItemClick, longPressBlock, items, itemSize,
                                    columnCount, gridChanged, gridDefaults);
                        } else {
                            composer.startReplaceGroup(emptyGroupKey);
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        missingGroupKey = 1547347961;
                        composer.startReplaceGroup(missingGroupKey);
                    }
                }
                // These two calls close the remaining groups of the ordinal branch; the next
                // endGroup closes the group opened for whichever results area ran.
                UiComposerImpl.endGroup(composerImpl, false);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The bottom bar is drawn only when tabBarEnabled and tabBarVisible are both true; its
            // content lambda receives pickerItem and onTabSelected.
            if (tabBarEnabled && tabBarVisible) {
                PickerChrome.bottomBar(composer, CompositionLocals.startGroupForModifier(composer, 1548957513),
                        ComposableLambdas.create(composer, new TabBarLambda(5, pickerItem, onTabSelected), 1405144351),
                        49.0F, 438, 0);
            } else {
                composer.startReplaceGroup(1549492790);
            }
            if (InstanceChangedFlags.endGroupIsTracing(composerImpl, false)) {
                TraceHelper.traceEventEnd(-3926871);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the resolved binding, modifier, load-more, long-press and
        // suggestion values, along with the original masks and defaults.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new PickerBodyRestart(binding, rootModifier, pickerItem, surface, text, secondaryText,
                    tertiaryText, onSearchFocused, onContentTap, onQueryChange, onTabSelected, onItemClick,
                    onSearchResult, onSearchAction, loadMore, longPress, suggestionList, changed, changedHigh,
                    changedExtra, defaults, tabBarEnabled, tabBarVisible, searchActive, imeAware, scrollBound,
                    forceResults, showAttribution, showHeader, compactResults, animateResults, showSuggestions,
                    stickerSearchVariant, extendedResults);
        }
    }

    /**
     * Draws one media-type tab. Ordinal 1 uses the GIF icons, ordinal 0 the sticker icons, and
     * each uses its filled icon when selected; any other ordinal throws. The slots are type 0,
     * selected 1 and modifier 2, and defaults bit 4 selects the empty modifier.
     */
    public static final void MediaTabLabel(UiComposer composer, UiModifier modifier, MediaType type, int changed,
            int defaults, boolean selected) {
        UiModifier labelModifier = modifier;
        composer.startRestartGroup(-2046890113);
        int dirty;
        if ((changed & 6) == 0) {
            // The type is compared as an enum value.
            dirty = InstanceChangedFlags.changedEnumSlot0(composer, type) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChangedFlags.changedBoolSlot1(composer, selected);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // 0x180 is value 3 in slot 2, so a defaulted modifier is never compared.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= InstanceChangedFlags.changedSlot2(composer, modifier);
        }
        // shouldCompose decides from the packed statuses whether the body has to run, and
        // shouldExecute then decides together with the composer.
        if (ComposeChecks.shouldExecute(composer, dirty, InstanceChangedFlags.shouldCompose(dirty))) {
            if (modifierDefault != 0) {
                labelModifier = UiModifier.EMPTY;
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(-1433553775);
            }
            int ordinal = type.ordinal();
            int iconRes;
            int labelRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ComposeOutlines.startInvalidGroup(composer, 33626627);
                    throw ComposeChecks.newNoWhenBranchError();
                }
                composer.startReplaceGroup(1042447449);
                iconRes = R.drawable.instagram_gif_outline_24;
                if (selected) {
                    iconRes = R.drawable.instagram_gif_filled_24;
                }
                // The GIF tab uses the same label resource that MediaGrid reads as its GIF label.
                labelRes = 2131954970;
            } else {
                composer.startReplaceGroup(1042834701);
                iconRes = R.drawable.instagram_sticker_outline_24;
                if (selected) {
                    iconRes = R.drawable.instagram_sticker_filled_24;
                }
                // Likewise, the sticker tab shares MediaGrid's sticker label resource.
                labelRes = 2131954971;
            }
            PickerChrome.tabLabel(composer, labelModifier, null, StringResources.get(composer, labelRes), iconRes,
                    dirty << 3 & 0x1f80, 16, selected);
            if (ComposeOutlines.tracingAfterGroup(composer)) {
                TraceHelper.traceEventEnd(93244911);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved labelModifier, together with the original masks.
            scope.updateBlock = new TabLabelRestart(changed, defaults, 9, type, labelModifier, selected);
        }
    }

    /**
     * Entry point that forwards to AnimatedMediaPickerScreen with onEvent null and changedExtra 0.
     * It passes dismissOnSelect, showSuggestions, showTabs, hideKeyboardOnScroll and fullScreen as
     * false; the caller's defaults mask still decides which of these are replaced by defaults.
     */
    public static final void AnimatedMediaPicker(UiComposer composer, UiModifier modifier, PickerSurface surface,
            GifPickerLaunchContext context, String pickerId, String initialQuery, String viewModelKey,
            String analyticsTag, Function0 onDismiss, Function0 onBack, Function1 onMediaSelected,
            Function1 onTabChange, int changed, int changedHigh, int defaults, boolean gifsEnabled,
            boolean stickersEnabled, boolean searchEnabled, boolean imeAware) {
        AnimatedMediaPickerScreen(composer, modifier, surface, context, pickerId, initialQuery, viewModelKey,
                analyticsTag, onDismiss, onBack, onMediaSelected, onTabChange, null, changed, changedHigh, 0, defaults,
                gifsEnabled, stickersEnabled, searchEnabled, false, false, false, false, imeAware, false);
    }

    /**
     * Builds the whole picker screen. changed covers pickerId, gifsEnabled, stickersEnabled,
     * searchEnabled, onMediaSelected, onDismiss, surface, modifier, onTabChange and initialQuery.
     * changedHigh covers onBack, dismissOnSelect, showSuggestions, showTabs, hideKeyboardOnScroll,
     * imeAware, fullScreen, viewModelKey, analyticsTag and context. changedExtra holds only
     * onEvent. Defaults bits run from 0x80 for the modifier up to 0x100000 for onEvent.
     */
    public static final void AnimatedMediaPickerScreen(UiComposer composer, UiModifier modifier, PickerSurface surface,
            GifPickerLaunchContext context, String pickerId, String initialQuery, String viewModelKey,
            String analyticsTag, Function0 onDismiss, Function0 onBack, Function1 onMediaSelected,
            Function1 onTabChange, Function1 onEvent, int changed, int changedHigh, int changedExtra, int defaults,
            boolean gifsEnabled, boolean stickersEnabled, boolean searchEnabled, boolean dismissOnSelect,
            boolean showSuggestions, boolean showTabs, boolean hideKeyboardOnScroll, boolean imeAware,
            boolean fullScreen) {
        // Local copies receive resolved defaults; both restart registrations capture these instead
        // of the raw arguments.
        UiModifier screenModifier = modifier;
        Function1 tabChange = onTabChange;
        String query = initialQuery;
        Function0 back = onBack;
        String key = viewModelKey;
        String tag = analyticsTag;
        Function1 eventHandler = onEvent;
        // checkedIndex is the value that checkNotNullPair returns; it is reused later as an
        // argument to checkParameter and rememberKeyboardEffect.
        int checkedIndex = ComposeOutlines.checkNotNullPair(pickerId, onMediaSelected, 0);
        NullChecks.checkCallback(onDismiss);
        NullChecks.checkParameter(context, 19);
        composer.startRestartGroup(-1785867470);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, pickerId) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChangedFlags.changedBoolSlot1(composer, gifsEnabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= PrimitiveChangedFlags.changedBoolSlot2(composer, stickersEnabled);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= PrimitiveChangedFlags.changedBoolSlot3(composer, searchEnabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedInstanceSlot4(composer, onMediaSelected);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= InstanceChangedFlags.changedInstanceSlot5(composer, onDismiss);
        }
        if ((0x180000 & changed) == 0) {
            // The surface is compared through its ordinal, as an int, in slot 6.
            dirty |= PrimitiveChangedFlags.changedIntSlot6(composer, surface.ordinal());
        }
        // 12582912 = 0xc00000 and 100663296 = 0x6000000 are value 3 in slots 7 and 8; they are
        // used for viewModelKey and analyticsTag in dirtyHigh and are overwritten by the
        // comparison result when those arguments are given.
        int slot7Unchanged = 12582912;
        int modifierDefault;
        if ((modifierDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= InstanceChangedFlags.changedSlot7(composer, modifier);
        }
        int slot8Unchanged = 100663296;
        int tabChangeDefault;
        if ((tabChangeDefault = defaults & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= InstanceChangedFlags.changedInstanceSlot8(composer, onTabChange);
        }
        int queryDefault = defaults & 0x200;
        int queryFlag = 805306368;
        if (queryDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                queryFlag = InstanceChangedFlags.changedSlot9(composer, initialQuery);
                dirty |= queryFlag;
            }
        } else {
            dirty |= queryFlag;
        }
        int backDefault = defaults & 0x400;
        int partialHigh;
        if (backDefault != 0) {
            // | 6 writes value 3 into slot 0, so a defaulted onBack is never compared.
            partialHigh = changedHigh | 6;
        } else {
            backDefault = 0;
            if ((changedHigh & 6) == 0) {
                partialHigh = changedHigh | ChangedFlags.changedInstanceSlot0(composer, onBack);
            } else {
                partialHigh = changedHigh;
            }
        }
        int dismissDefault = defaults & 0x800;
        if (dismissDefault != 0) {
            // 0x30 is value 3 in slot 1, used for a defaulted dismissOnSelect.
            partialHigh |= 0x30;
        } else {
            dismissDefault = 0;
            if ((changedHigh & 0x30) == 0) {
                partialHigh |= PrimitiveChangedFlags.changedBoolSlot1(composer, dismissOnSelect);
            }
        }
        int suggestionsDefault;
        if ((suggestionsDefault = defaults & 0x1000) != 0) {
            partialHigh |= 0x180;
        } else if ((changedHigh & 0x180) == 0) {
            partialHigh |= PrimitiveChangedFlags.changedBoolSlot2(composer, showSuggestions);
        }
        int tabsDefault;
        if ((tabsDefault = defaults & 0x2000) != 0) {
            partialHigh |= 0xc00;
        } else if ((changedHigh & 0xc00) == 0) {
            partialHigh |= PrimitiveChangedFlags.changedBoolSlot3(composer, showTabs);
        }
        int hideDefault = defaults & 0x4000;
        // dirtyHigh starts with value 3 in slot 4 for a defaulted hideKeyboardOnScroll, and is
        // reset to partialHigh when that argument is given.
        int dirtyHigh = partialHigh | 0x6000;
        if (hideDefault == 0) {
            dirtyHigh = partialHigh;
            if ((changedHigh & 0x6000) == 0) {
                dirtyHigh = partialHigh | PrimitiveChangedFlags.changedBoolSlot4(composer, hideKeyboardOnScroll);
            }
        }
        int imeDefault = defaults & 0x8000;
        int imeFlag = 196608;
        if (imeDefault == 0) {
            if ((changedHigh & 0x30000) == 0) {
                imeFlag = PrimitiveChangedFlags.changedBoolSlot5(composer, imeAware);
                dirtyHigh |= imeFlag;
            }
        } else {
            dirtyHigh |= imeFlag;
        }
        int fullScreenDefault = defaults & 0x10000;
        int fullScreenFlag = 1572864;
        if (fullScreenDefault == 0) {
            if ((changedHigh & 0x180000) == 0) {
                fullScreenFlag = PrimitiveChangedFlags.changedBoolSlot6(composer, fullScreen);
                dirtyHigh |= fullScreenFlag;
            }
        } else {
            dirtyHigh |= fullScreenFlag;
        }
        int keyDefault = defaults & 0x20000;
        if (keyDefault == 0) {
            if ((changedHigh & 0xc00000) == 0) {
                slot7Unchanged = InstanceChangedFlags.changedSlot7(composer, viewModelKey);
                dirtyHigh |= slot7Unchanged;
            }
        } else {
            dirtyHigh |= slot7Unchanged;
        }
        int tagDefault = defaults & 0x40000;
        if (tagDefault == 0) {
            if ((changedHigh & 0x6000000) == 0) {
                slot8Unchanged = InstanceChangedFlags.changedSlot8(composer, analyticsTag);
                dirtyHigh |= slot8Unchanged;
            }
        } else {
            dirtyHigh |= slot8Unchanged;
        }
        if ((changedHigh & 0x30000000) == 0) {
            // The launch context is compared with changedOrInstance, and the result fills slot 9.
            dirtyHigh |= ComposeOutlines.slot9Flag(
                    InstanceChangedFlags.changedOrInstance(composer, context, changedHigh, 1073741824) ? 1 : 0);
        }
        int eventDefault = defaults & 0x100000;
        // onEvent alone fills changedExtra: value 3 when it is defaulted; otherwise it is compared
        // unless the caller already set its status.
        int dirtyExtra = eventDefault != 0 ? changedExtra | 6
                : (changedExtra & 6) == 0 ? changedExtra | ChangedFlags.changedInstanceSlot0(composer, onEvent) : changedExtra;
        boolean shouldRun;
        // This is the same all-unchanged test as in PickerBody for the two full masks. For
        // changedExtra only bits 0 and 1 are checked, so onEvent must read 1 and no run may be
        // forced.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirtyHigh) == 306783378) {
            shouldRun = false;
            if ((dirtyExtra & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        RestartScope scope;
        PickerScreenRestart restart;
        if (ComposeChecks.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                screenModifier = UiModifier.EMPTY;
            }
            if (tabChangeDefault != 0) {
                Object remembered = composer.rememberedValue();
                tabChange = (Function1) (remembered == RememberSentinel.EMPTY
                        ? ComposeRemembers.rememberCallback(composer, 65) : remembered);
            }
            if (queryDefault != 0) {
                // A defaulted initialQuery becomes the empty string before it reaches the view
                // model factory.
                query = "";
            }
            if (backDefault != 0) {
                Object remembered = composer.rememberedValue();
                back = (Function0) (remembered == RememberSentinel.EMPTY
                        ? ComposeRemembers.rememberAction(composer, 122) : remembered);
            }
            // Each flag, the view model key and the analytics tag take their default only when
            // their own defaults bit is set.
            dismissOnSelect = ComposeDefaults.booleanDefault(dismissDefault, dismissOnSelect);
            showSuggestions = ComposeDefaults.enabledDefault(suggestionsDefault, showSuggestions);
            showTabs = ComposeDefaults.enabledDefault(tabsDefault, showTabs);
            hideKeyboardOnScroll = ComposeDefaults.enabledDefault(hideDefault, hideKeyboardOnScroll);
            imeAware = ComposeDefaults.booleanDefault(imeDefault, imeAware);
            fullScreen = ComposeDefaults.enabledDefault(fullScreenDefault, fullScreen);
            key = ComposeDefaults.defaultString(viewModelKey, keyDefault);
            tag = ComposeDefaults.defaultString(analyticsTag, tagDefault);
            if (eventDefault != 0) {
                Object remembered = composer.rememberedValue();
                eventHandler = (Function1) (remembered == RememberSentinel.EMPTY
                        ? ComposeRemembers.rememberCallback(composer, 66) : remembered);
            }
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(555197471);
            }
            // A GifsDisabled launch context together with gifsEnabled is rejected by throwing
            // before any state is read.
            if (context.equals(GifPickerLaunchContext$GifsDisabled.INSTANCE) && gifsEnabled) {
                throw ComposeChecks.newIllegalArgument("Failed requirement.");
            }
            ScreenOwner owner = LocalOwners.current(composer);
            NavigationEntry entry;
            LifecycleState lifecycleState;
            // Only a NavigationEntry owner supplies a lifecycle state; any other owner leaves
            // entry and lifecycleState null, and the screen composes normally.
            if (owner instanceof NavigationEntry) {
                entry = (NavigationEntry) owner;
                if (entry != null) {
                    lifecycleState = entry.navOwner.registry.currentState();
                } else {
                    lifecycleState = null;
                }
            } else {
                entry = null;
                lifecycleState = null;
            }
            // Nothing is composed once the hosting entry has been destroyed
            if (lifecycleState == LifecycleState.DESTROYED) {
                if (TraceHelper.isTraceInProgress()) {
                    TraceHelper.traceEventEnd(-260429006);
                }
                // The early exit still ends the restart group and installs a restart lambda,
                // passing 1 where the normal exit passes 0.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new PickerScreenRestart(screenModifier, surface, context, pickerId, query, key, tag,
                            onDismiss, back, onMediaSelected, tabChange, eventHandler, changed, changedHigh,
                            changedExtra, defaults, 1, gifsEnabled, stickersEnabled, searchEnabled, dismissOnSelect,
                            showSuggestions, showTabs, hideKeyboardOnScroll, imeAware, fullScreen);
                    scope.updateBlock = restart;
                    return;
                }
                return;
            }
            UserSession session = UiFactories.currentSession(composer);
            LoggingModule logger = (LoggingModule) CompositionLocals.currentModule(composer);
            boolean sessionChanged = composer.changed(session);
            // The config value is read once per session and kept in the remembered slot; a
            // different session reads it again.
            Object rememberedConfig = composer.rememberedValue();
            if (sessionChanged || rememberedConfig == RememberSentinel.EMPTY) {
                rememberedConfig = ConfigReader.readFlag(ComposeChecks.configForSession(session, false), 36325720994435578L);
                composer.updateRememberedValue(rememberedConfig);
            }
            Boolean pickerConfig = (Boolean) rememberedConfig;
            boolean pickerConfigEnabled = pickerConfig;
            // The saveable key depends on pickerId, surface and the resolved view model key. The
            // key factory is remembered once, and rememberSaveableKey derives stateKey from it and
            // those inputs.
            Object[] keyInputs = {pickerId, surface, key};
            Object rememberedKeyFactory = composer.rememberedValue();
            Object emptyMarker = RememberSentinel.EMPTY;
            if (rememberedKeyFactory == emptyMarker) {
                rememberedKeyFactory = new SaveableKeyFactory(152);
                composer.updateRememberedValue(rememberedKeyFactory);
            }
            Object savedKey = CompositionLocals.rememberSaveableKey(composer, rememberedKeyFactory, keyInputs);
            NullChecks.checkResult(savedKey);
            String stateKey = (String) savedKey;
            boolean gifsChanged = InstanceChangedFlags.isSlot1Dirty(dirty);
            boolean flagsChanged = InstanceChangedFlags.isSlot2Dirty(dirty) | gifsChanged;
            int surfaceBits = 0x380000 & dirty;
            // The dismiss lambda is rebuilt when the session changes, the gifsEnabled or
            // stickersEnabled slot is flagged, or the surface's slot 6 reads 2 (0x380000 mask
            // equal to 0x100000).
            boolean dismissDepsChanged = ComposeChecks.changedOrEither(composer, session, flagsChanged,
                    ComposeChecks.isEqual(surfaceBits, 1048576));
            Object rememberedDismiss = composer.rememberedValue();
            if (dismissDepsChanged || rememberedDismiss == emptyMarker) {
                rememberedDismiss = new DismissLambda(surface, session, 3, gifsEnabled, stickersEnabled);
                composer.updateRememberedValue(rememberedDismiss);
            }
            Function0 dismiss = (Function0) rememberedDismiss;
            NullChecks.checkParameter(session, 3);
            NullChecks.checkParameter(logger, checkedIndex);
            NullChecks.checkParameter(query, 6);
            NullChecks.checkAction(dismiss);
            NullChecks.checkHandler(eventHandler);
            // The factory is filled field by field before getViewModel is called with it, the
            // store owner, the default extras and the resolved key; a null store owner throws
            // first.
            PickerViewModelFactory factory = new PickerViewModelFactory();
            factory.source = pickerId;
            factory.primaryEnabled = gifsEnabled;
            factory.secondaryEnabled = stickersEnabled;
            factory.session = session;
            factory.logger = logger;
            factory.launchContext = context;
            factory.initialQuery = query;
            factory.searchEnabled = searchEnabled;
            factory.onDismiss = dismiss;
            factory.onEvent = eventHandler;
            factory.configEnabled = pickerConfigEnabled;
            factory.stateKey = stateKey;
            factory.surface = surface;
            ScreenOwner storeOwner = ComposeRemembers.currentOwner(composer);
            if (storeOwner == null) {
                throw ComposeDefaults.missingOwnerError();
            }
            // effectKeys holds the current media type, searchEnabled, the config value and the
            // surface, and is passed to Effects.launch as the keys of the screen's effect.
            Object[] effectKeys = new Object[4];
            PickerViewModel viewModel = (PickerViewModel) ViewModelHelpers.getViewModel(factory, storeOwner,
                    InstanceChangedFlags.defaultExtras(storeOwner), PickerViewModel.class, key);
            // Both flows are collected into observed states, and later callbacks and the content
            // lambda read them.
            ObservedState uiState = FlowStates.collect(composer, null, null, viewModel.uiState, 0, 7);
            ObservedState selectionState = FlowStates.collect(composer, null, null, viewModel.selection, 0, 7);
            effectKeys[0] = ((MediaPickerItem) uiState.getValue()).mediaType;
            effectKeys[1] = searchEnabled;
            effectKeys[2] = pickerConfig;
            effectKeys[3] = surface;
            // The effect coroutine object is rebuilt when uiState, the config value or the view
            // model changes, or when the searchEnabled or surface slot reports a change.
            boolean stateChanged = ComposeOutlines.changedOrFlag(composer, uiState, pickerConfigEnabled);
            boolean effectChanged = ComposeRemembers.changedOrBoth(composer, viewModel, InstanceChangedFlags.isSlot3Dirty(dirty), stateChanged)
                    | ComposeChecks.isEqual(surfaceBits, 1048576);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == emptyMarker) {
                rememberedEffect = new AnimatedMediaPickerScreenKt$AnimatedMediaPickerScreen$5$1(uiState, viewModel,
                        surface, null, pickerConfigEnabled, searchEnabled);
                composer.updateRememberedValue(rememberedEffect);
            }
            Effects.launch(composer, (CoroutineBlock) rememberedEffect, effectKeys);
            boolean composerFlag = ComposeChecks.readBoolean(ConfigProvider.forSession(session, false), 36325720994238967L);
            boolean showPrompt;
            // showPrompt needs GIFs on, stickers off, the POST_COMPOSER surface, the config value
            // true and a non-blank query. Example: GIFs only, in POST_COMPOSER, with query "cat"
            // and the flag on gives true; enabling stickers as well gives false.
            if (gifsEnabled && !stickersEnabled && surface == PickerSurface.POST_COMPOSER && composerFlag) {
                boolean blankQuery = StringChecks.isBlank(((MediaPickerItem) uiState.getValue()).query);
                showPrompt = true;
                if (blankQuery) {
                    showPrompt = false;
                }
            } else {
                showPrompt = false;
            }
            Object[] saveInputs = {stateKey};
            LazyListStateKey saver = cachedStateKey;
            Object rememberedInit = composer.rememberedValue();
            if (rememberedInit == emptyMarker) {
                rememberedInit = new StateFactory(42);
                composer.updateRememberedValue(rememberedInit);
            }
            // savedState is remembered through cachedStateKey, with stateKey as its only input and
            // a StateFactory, created once, as its initializer.
            Object savedState = SaveableStates.remember(composer, saver, (Function0) rememberedInit, saveInputs, 384);
            KeyboardController keyboard = (KeyboardController) CompositionLocals.currentKeyboard(composer);
            FocusHandle focus = (FocusHandle) CompositionLocals.currentFocus(composer);
            // hideKeyboard is rebuilt when the focus handle or the keyboard controller changes;
            // the select, item-action and tab callbacks capture it.
            boolean hideChanged = PrimitiveChangedFlags.changedBoth(composer, focus, keyboard);
            Object rememberedHide = composer.rememberedValue();
            if (hideChanged || rememberedHide == emptyMarker) {
                rememberedHide = new HideKeyboardLambda(focus, keyboard, 2);
                composer.updateRememberedValue(rememberedHide);
            }
            Function0 hideKeyboard = (Function0) rememberedHide;
            boolean selectChanged = InstanceChangedFlags.changedThree(composer, hideKeyboard, viewModel, stateKey);
            // contextBits is the launch context's slot 9 in dirtyHigh. 536870912 = 0x20000000
            // means value 2 (changed); otherwise a set 0x40000000 bit makes the composer compare
            // the instance.
            int contextBits = dirtyHigh & 0x70000000;
            boolean selectDepsChanged = InstanceChangedFlags.changedPairOr(composer, session, logger,
                    contextBits == 536870912 || (dirtyHigh & 0x40000000) != 0 && composer.changedInstance(context),
                    selectChanged);
            // selectBits is onMediaSelected's slot 4; 16384 = 0x4000 is value 2, changed.
            int selectBits = 0xe000 & dirty;
            boolean selectInvalid = selectDepsChanged | ComposeChecks.isEqual(selectBits, 16384);
            Object rememberedSelect = composer.rememberedValue();
            if (selectInvalid || rememberedSelect == emptyMarker) {
                rememberedSelect = new ItemSelectLambda(context, session, logger, onMediaSelected, viewModel,
                        hideKeyboard, stateKey, 3);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function1 onSelect = (Function1) rememberedSelect;
            // The item-action callback repeats the select callback's dependency test but keeps its
            // own remembered slot.
            boolean actionChanged = InstanceChangedFlags.changedThree(composer, hideKeyboard, viewModel, stateKey);
            boolean actionInvalid = InstanceChangedFlags.changedPairOr(composer, session, logger,
                    contextBits == 536870912 || (dirtyHigh & 0x40000000) != 0 && composer.changedInstance(context),
                    actionChanged) | ComposeChecks.isEqual(selectBits, 16384);
            Object rememberedItemAction = composer.rememberedValue();
            if (actionInvalid || rememberedItemAction == emptyMarker) {
                rememberedItemAction = new ItemActionLambda(logger, viewModel, session, hideKeyboard, onMediaSelected,
                        context, stateKey, 0);
                composer.updateRememberedValue(rememberedItemAction);
            }
            Function3 onAction = (Function3) rememberedItemAction;
            // The tab callback is rebuilt when hideKeyboard changes or slot 8 of dirty
            // (onTabChange) is flagged.
            boolean tabChanged = composer.changed(hideKeyboard) | InstanceChangedFlags.isSlot8Dirty(dirty);
            Object rememberedTab = composer.rememberedValue();
            if (tabChanged || rememberedTab == emptyMarker) {
                rememberedTab = new TabSelectLambda(hideKeyboard, tabChange, 9);
                composer.updateRememberedValue(rememberedTab);
            }
            Function1 onTab = (Function1) rememberedTab;
            Unit unit = Unit.INSTANCE;
            boolean keyboardChanged = composer.changed(keyboard);
            Object rememberedKeyboardEffect = composer.rememberedValue();
            // This effect runs with Unit as its key; its effect object is rebuilt when the
            // keyboard controller changes.
            ComposeDefaults.runEffect(composer, keyboardChanged || rememberedKeyboardEffect == emptyMarker
                    ? KeyboardEffects.create(composer, keyboard, 15) : rememberedKeyboardEffect, unit);
            CompositionLocalKey insetLocal = ScreenLocals.LOCAL_INSET;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            float inset;
            // inset is read from the LOCAL_INSET composition local and boxed as the key of the
            // keyboard-inset effect below.
            float currentInset = inset = ((DpBox) LocalReads.current(insetLocal, composerImpl)).value;
            DpBox insetKey = ComposeDefaults.boxDp(inset);
            // The inset effect object is rebuilt when the focus handle, the keyboard controller or
            // the inset value changes.
            boolean insetChanged = PrimitiveChangedFlags.changedBothOr(composer, focus, keyboard, composer.changedFloat(currentInset));
            Object rememberedInsetEffect = composer.rememberedValue();
            if (insetChanged || rememberedInsetEffect == emptyMarker) {
                rememberedInsetEffect = new ImeEffectLambda(keyboard, focus, inset, 3);
                composer.updateRememberedValue(rememberedInsetEffect);
            }
            ComposeDefaults.runKeyedEffect(composer, rememberedInsetEffect, insetKey);
            // The scroll effect depends on the keyboard controller, the view model and the
            // hideKeyboardOnScroll slot in dirtyHigh.
            boolean scrollHideChanged = ChangedFlags.changedAny(composer, keyboard, viewModel, InstanceChangedFlags.isSlot4Dirty(dirtyHigh));
            Object rememberedScrollHide = composer.rememberedValue();
            ComposeDefaults.runKeyedEffect(composer, scrollHideChanged || rememberedScrollHide == emptyMarker
                    ? ViewModelHelpers.rememberKeyboardEffect(composer, keyboard, viewModel, checkedIndex, hideKeyboardOnScroll)
                    : rememberedScrollHide, unit);
            // The close action pairs onDismiss with the view model; it is rebuilt when the view
            // model changes or onDismiss's slot 5 is flagged.
            boolean closeChanged = ComposeChecks.changedInstanceOr(composer, viewModel, InstanceChangedFlags.isSlot5Dirty(dirty));
            Object rememberedClose = composer.rememberedValue();
            if (closeChanged || rememberedClose == emptyMarker) {
                rememberedClose = new ActionLambda(15, onDismiss, viewModel);
                composer.updateRememberedValue(rememberedClose);
            }
            CompositionLocals.runSideEffect(composer, rememberedClose, 1);
            // expandedState starts out holding null and is handed to the content lambda.
            MutableState expandedState = (MutableState) InstanceChangedFlags.rememberMutableState(composer, emptyMarker, null);
            Context androidContext = ContextLocals.currentContext(composer);
            // Three more config values are each read once per session and cached in their own
            // remembered slot, always in this order.
            boolean experimentSessionChanged = composer.changed(session);
            Object rememberedExperiment = composer.rememberedValue();
            if (experimentSessionChanged || rememberedExperiment == emptyMarker) {
                rememberedExperiment = ConfigReader.readFlag(ConfigProvider.forSession(session, false), 36325720994304504L);
                composer.updateRememberedValue(rememberedExperiment);
            }
            boolean experimentFlag = ComposeChecks.asBoolean(rememberedExperiment);
            boolean layoutSessionChanged = composer.changed(session);
            Object rememberedLayoutExperiment = composer.rememberedValue();
            if (layoutSessionChanged || rememberedLayoutExperiment == emptyMarker) {
                rememberedLayoutExperiment = ConfigReader.readFlag(ConfigProvider.forSession(session, false), 36325720994370041L);
                composer.updateRememberedValue(rememberedLayoutExperiment);
            }
            boolean layoutExperimentFlag = ComposeChecks.asBoolean(rememberedLayoutExperiment);
            boolean searchSessionChanged = composer.changed(session);
            Object rememberedSearchExperiment = composer.rememberedValue();
            if (searchSessionChanged || rememberedSearchExperiment == emptyMarker) {
                rememberedSearchExperiment = ConfigReader.readFlag(ConfigProvider.forSession(session, false), 36325720994501115L);
                composer.updateRememberedValue(rememberedSearchExperiment);
            }
            boolean searchExperimentFlag = ComposeChecks.asBoolean(rememberedSearchExperiment);
            // The submit lambda depends on the session, logger, uiState, savedState, entry,
            // stateKey and analyticsTag's slot 8 in dirtyHigh.
            boolean submitChanged = ArgumentChecks.changedThreeOr(composer, session, logger, uiState,
                    ComposeChecks.changedOr(composer, savedState, PrimitiveChangedFlags.changedBothOr(composer, entry,
                    stateKey, InstanceChangedFlags.isSlot8Dirty(dirtyHigh))));
            Object rememberedSubmit = composer.rememberedValue();
            if (submitChanged || rememberedSubmit == emptyMarker) {
                rememberedSubmit = new SearchSubmitLambda(logger, entry, session, uiState, savedState, stateKey, tag, 1);
                composer.updateRememberedValue(rememberedSubmit);
            }
            Function0 onSubmit = (Function0) rememberedSubmit;
            // The clear lambda depends only on entry, stateKey and savedState.
            boolean clearChanged = ArgumentChecks.changedAnyOf(composer, entry, stateKey, savedState);
            Object rememberedClear = composer.rememberedValue();
            if (clearChanged || rememberedClear == emptyMarker) {
                rememberedClear = new QueryClearLambda(savedState, entry, stateKey, 5);
                composer.updateRememberedValue(rememberedClear);
            }
            Function0 onClear = (Function0) rememberedClear;
            // The gesture handler wraps onClear with the launch context, view model and stateKey;
            // it becomes the input handler of the root box modifier.
            boolean gestureChanged = ComposeRemembers.changedOrBoth(composer, onClear, ComposeChecks.changedPair(composer, viewModel, stateKey),
                    contextBits == 536870912 || (dirtyHigh & 0x40000000) != 0 && composer.changedInstance(context));
            Object rememberedGesture = composer.rememberedValue();
            if (gestureChanged || rememberedGesture == emptyMarker) {
                rememberedGesture = new GestureLambda(onClear, context, viewModel, stateKey, 5);
                composer.updateRememberedValue(rememberedGesture);
            }
            UiModifier boxModifier = ComposeDefaults.withInput(screenModifier, rememberedGesture);
            // The root box node follows the same applier check, then createNode, then update
            // sequence as PickerBody's column.
            LayoutPolicy boxPolicy = ComposeDefaults.boxPolicy(true);
            int compositeKey = NodeHelpers.currentCompositeKey(composer);
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = NodeModifiers.materialize(composer, boxModifier);
            Function0 nodeFactory = NodeFactories.FACTORY;
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.update(composer, boxPolicy, locals, materialized, compositeKey);
            BoxContent box = BoxContent.INSTANCE;
            // Everything resolved above, including the three extra config values and showPrompt,
            // goes into one content lambda drawn through PickerTheme.
            PickerTheme.wrap(composer,
                    ComposableLambdas.create(composer,
                    new PickerContentLambda(androidContext, box, expandedState, uiState, selectionState, viewModel,
                    surface, context, logger, session, pickerId, tag, stateKey, back, onSubmit, onClear, onSelect,
                    onTab, onAction, inset, gifsEnabled, stickersEnabled, searchEnabled, showSuggestions, showTabs,
                    showPrompt, imeAware, fullScreen, dismissOnSelect, experimentFlag, pickerConfigEnabled,
                    layoutExperimentFlag, searchExperimentFlag), -1762245274), 6);
            if (TraceHelper.endNodeAndIsTracing(composerImpl, true)) {
                TraceHelper.traceEventEnd(1278070835);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // On the normal exit, the restart captures the resolved defaults together with the
        // original masks.
        restart = new PickerScreenRestart(screenModifier, surface, context, pickerId, query, key, tag, onDismiss, back,
                onMediaSelected, tabChange, eventHandler, changed, changedHigh, changedExtra, defaults, 0, gifsEnabled,
                stickersEnabled, searchEnabled, dismissOnSelect, showSuggestions, showTabs, hideKeyboardOnScroll,
                imeAware, fullScreen);
        scope.updateBlock = restart;
    }
}
