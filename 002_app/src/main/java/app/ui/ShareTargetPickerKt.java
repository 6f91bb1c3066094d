/*
 * Composable for a share-target search screen. It remembers a search mode and a query state keyed
 * by that mode, routes back handling through a coroutine scope, and renders a filter item for the
 * current scope kind. It then hands AdvancedSearchSheets a content lambda holding the items, the
 * enabled target kinds, the query, the callbacks and the config. Change tracking uses two words:
 * changed for the first ten slots and changed1 for onClear and onFilterClick, plus defaults for
 * the modifier and onBackHandled. Every derived callback or action is stored in the slot table and
 * rebuilt only when the inputs it captures change.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ShareTargetPickerKt {
    /**
     * Slots in changed, in order: items, options, config, modifier, onBackHandled, onEvent,
     * onDismiss, onBack, filterContent, onSearch. changed1 continues with onClear and
     * onFilterClick.
     */
    public static final void TargetPicker(UiComposer composer, UiModifier modifier, ShareOptions options,
            ShareConfig config, Function0 onDismiss, Function0 onBack, Function0 onSearch, Function0 onClear,
            Function0 onFilterClick, Function1 onBackHandled, Function1 onEvent, SuspendFunction2 filterContent,
            ItemList2 items, int changed, int changed1, int defaults) {
        UiModifier resolvedModifier = modifier;
        Object resolvedOnBackHandled = onBackHandled;
        // config, filterContent, onSearch, onClear and onFilterClick must all be non-null.
        NullChecks.checkNotNull(config);
        ComposeHelpers.checkAllNotNull(filterContent, onSearch, onClear, onFilterClick);
        composer.startRestartGroup(-1222581322);
        // Collect the change flags of every parameter the caller did not already report
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedAt0(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlags.changedAt1(composer, options);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedAt2(composer, config);
        }
        // Bit 8 of defaults means the modifier was omitted; its slot is then filled with 0xc00, so
        // it never counts as changed.
        int defaultModifier = defaults & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, modifier);
        }
        // Bit 0x10 does the same for onBackHandled, filling its slot with 0x6000.
        int defaultOnBackHandled = defaults & 0x10;
        if (defaultOnBackHandled != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedInstanceAt4(composer, onBackHandled);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt5(composer, onEvent);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt6(composer, onDismiss);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt7(composer, onBack);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt8(composer, filterContent);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt9(composer, onSearch);
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangedFlags.changedInstanceAt0(composer, onClear);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposeHelpers.changedInstanceAt1(composer, onFilterClick);
        }
        boolean mustRun;
        // 0x12492493 masks the low bit of all ten slots plus the force bit. Only when all ten are
        // known unchanged does the result depend on changed1, whose two slots must then match 18
        // for the body to be skippable.
        if ((dirty & 0x12492493) == 306783378) {
            mustRun = false;
            if ((dirty1 & 0x13) != 18) {
                mustRun = true;
            }
        } else {
            mustRun = true;
        }
        if (CollectionUtils4.shouldRun(composer, dirty, mustRun)) {
            if (defaultModifier != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            // A defaulted onBackHandled is replaced by a callback kept in the slot table, so the
            // same instance survives recomposition and is also what the restart block receives.
            if (defaultOnBackHandled != 0) {
                resolvedOnBackHandled = composer.rememberedValue();
                if (resolvedOnBackHandled == EmptyMarker19.EMPTY) {
                    resolvedOnBackHandled = ComposeFactory.rememberDefaultCallback(composer, 315);
                }
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(921493923);
            }
            Object[] noKeys = new Object[0];
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The mode lives in a MutableState built from a remembered initializer with an empty
            // key array.
            Object modeInitializer = remembered == empty ? ComposeDefaults.rememberInitial(composer, 30) : remembered;
            Object[] queryKeys = new Object[1];
            MutableState modeState = ComposeFactory.rememberSaveableState(composer, modeInitializer, noKeys);
            // The query state is remembered with the current mode as its key, so a mode change can
            // produce a new query state.
            queryKeys[0] = modeState.getValue();
            Object rememberedQuery = composer.rememberedValue();
            MutableState queryState = (MutableState) SaveableStates.rememberKeyed(composer,
                    rememberedQuery == empty ? ComposeFactory.rememberFactory(composer, 71) : rememberedQuery,
                    queryKeys);
            Object scope = SaveableStates.rememberCoroutineScope(composer);
            // The back callback is rebuilt when the scope, the mode state or onBack (slot 7)
            // changes.
            boolean backChanged = CollectionUtils4.changedAny(composer, scope, modeState)
                    | ComposeChangeBits.isChangedAt7(dirty);
            Object rememberedBack = composer.rememberedValue();
            Function0 backCallback = (Function0) (backChanged || rememberedBack == empty
                    ? ComposerUtils2.rememberBackCallback(composer, modeState, scope, onBack, 48) : rememberedBack);
            // Wrapping the latest callbacks in updated states lets the effect, keyed on Unit, read
            // current values; the effect object is recreated only when these state holders change.
            MutableState backCallbackState = StateHolder3.rememberUpdated(composer, backCallback);
            MutableState onBackHandledState = StateHolder3.rememberUpdated(composer, resolvedOnBackHandled);
            Unit unit = Unit.INSTANCE;
            boolean effectChanged = CollectionUtils4.changedAny(composer, onBackHandledState, backCallbackState);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ChatCollectEffect((StateHolder5) onBackHandledState, (StateHolder5) backCallbackState, 67);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchedEffect(composer, effect, unit);
            ButtonContainer.handle(composer, backCallback, 0, 1, false);
            // Mode ordinals 3, 4 and 5 map to PROFILE, COMMUNITY and MENTION; any other mode
            // leaves scopeKind null.
            int ordinal = ((SearchScope2) modeState.getValue()).ordinal();
            ScopeKind scopeKind;
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        scopeKind = null;
                    } else {
                        scopeKind = ScopeKind.MENTION;
                    }
                } else {
                    scopeKind = ScopeKind.COMMUNITY;
                }
            } else {
                scopeKind = ScopeKind.PROFILE;
            }
            AdvancedSearchSheetKt.renderFilterItem(composer, scopeKind, ComposeModifierHelpers.readState(queryState),
                    onFilterClick, filterContent, SaveableStates.combineFlags(dirty1, dirty >> 18 & 0x380));
            // eventBits isolates onEvent's slot and itemsBits isolates items' slot;
            // isEqual(itemsBits, 4) is true when items is known to differ.
            int eventBits = dirty & 0x70000;
            boolean eventChanged = SlotChecks.isChangedSlot5(eventBits);
            int itemsBits = dirty & 0xe;
            boolean refreshChanged = ComposeChangeBits.anyChanged(composer, scope, modeState, eventChanged,
                    CollectionUtils4.isEqual(itemsBits, 4));
            Object refreshAction = composer.rememberedValue();
            // The refresh action captures scope, mode, items and onEvent, and is recreated when
            // any of them changes or nothing is stored yet.
            if (refreshChanged || refreshAction == empty) {
                refreshAction = new SuspendActionLambda2(20, scope, modeState, items, onEvent);
                composer.updateRememberedValue(refreshAction);
            }
            boolean loadMoreChanged = ComposeFactory.changedAnyWith(composer, scope,
                    composer.changed(modeState) | SlotChecks.isChangedSlot5(eventBits),
                    CollectionUtils4.isEqual(itemsBits, 4));
            Object loadMoreAction = composer.rememberedValue();
            if (loadMoreChanged || loadMoreAction == empty) {
                loadMoreAction = new ComposableContentLambda(15, scope, items, modeState, onEvent);
                composer.updateRememberedValue(loadMoreAction);
            }
            // The enabled kinds are recomputed only when options (slot 1) changes.
            boolean optionsChanged = ComposeChangeBits.isChangedAt1(dirty);
            Object enabledKinds = composer.rememberedValue();
            if (optionsChanged || enabledKinds == empty) {
                // Keep only the kinds that the options switch on
                List kinds = ShareTargetPickerKt_Kinds.ENTRIES;
                AbstractCollection collection = CollectionUtils4.newArrayList();
                for (Object kind : kinds) {
                    boolean enabled;
                    // Ordinals 0 to 6 map to the seven option flags in ENTRIES order; any other
                    // ordinal throws.
                    switch (((ShareTargetPickerKt_Kinds) kind).ordinal()) {
                        case 0:
                            enabled = options.firstKindEnabled;
                            break;
                        case 1:
                            enabled = options.secondKindEnabled;
                            break;
                        case 2:
                            enabled = options.thirdKindEnabled;
                            break;
                        case 3:
                            enabled = options.fourthKindEnabled;
                            break;
                        case 4:
                            enabled = options.fifthKindEnabled;
                            break;
                        case 5:
                            enabled = options.sixthKindEnabled;
                            break;
                        case 6:
                            enabled = options.seventhKindEnabled;
                            break;
                        default:
                            throw CollectionUtils4.noWhenBranchMatched();
                    }
                    if (enabled) {
                        collection.add(kind);
                    }
                }
                // The filtered list is copied into an immutable list before it is stored.
                enabledKinds = ImmutableList2.copyOf(collection);
                composer.updateRememberedValue(enabledKinds);
            }
            SearchScope2 mode = (SearchScope2) modeState.getValue();
            boolean itemsChanged = CollectionUtils4.isEqual(itemsBits, 4);
            Object rememberedSelect = composer.rememberedValue();
            // The select callback is bound to items and rebuilt only when items changes.
            Function1 selectCallback = (Function1) (itemsChanged || rememberedSelect == empty
                    ? ComposeFactory.rememberBoundLambda(composer, items, 198) : rememberedSelect);
            boolean eventCallbackChanged = SlotChecks.isChangedSlot5(eventBits);
            boolean itemEventChanged = CollectionUtils4.isEqual(itemsBits, 4) | eventCallbackChanged;
            Object eventCallback = composer.rememberedValue();
            if (itemEventChanged || eventCallback == empty) {
                eventCallback = new EventCallbackLambda(23, onEvent, items);
                composer.updateRememberedValue(eventCallback);
            }
            Function1 itemEventCallback = (Function1) eventCallback;
            // The dismiss callback is rebuilt when the scope or onDismiss (slot 6) changes.
            boolean dismissChanged = composer.changed(scope) | ComposeChangeBits.isChangedAt6(dirty);
            Object rememberedDismiss = composer.rememberedValue();
            // The flag argument dirty >> 3 & 0x380 moves the modifier's slot from bits 10-12 to
            // bits 7-9 and sets 0x180000 on top.
            AdvancedSearchSheets.render(composer, resolvedModifier, mode, backCallback,
                    (Function0) (dismissChanged || rememberedDismiss == empty
                            ? ButtonHelper.rememberScopedCallback(composer, onDismiss, scope, 59) : rememberedDismiss),
                    selectCallback, itemEventCallback,
                    ComposableLambdaFactory.create(composer, new ComposeLambda1(1, items, enabledKinds, queryState,
                            onEvent, modeState, onClear, scopeKind, loadMoreAction, config, refreshAction, onSearch),
                    1397105249), dirty >> 3 & 0x380 | 0x180000, 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1701170730);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // ScopeUpdateLambda re-invokes this function with the resolved modifier and onBackHandled,
        // so the defaulted values are reused on restart.
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScopeUpdateLambda(onFilterClick, onSearch, items, options, onClear,
                    resolvedOnBackHandled, onBack, onDismiss, filterContent, resolvedModifier, config, onEvent,
                    changed, changed1, defaults, 2);
        }
    }
}
