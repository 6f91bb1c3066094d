/*
 * Composable code for a section of tappable recommendation items driven by a remembered handler.
 * rememberRecsState restores or creates that handler under a state-saver key. RecsSection merges
 * the handler's items with extra items and may launch a side effect when the merged list is empty.
 * It then calls SyncRecsVisibility, which launches scope and visibility tasks keyed on the
 * handler. When the handler's visible value and the merged list are both non-empty, RecsSection
 * also derives a selected key and starts selection tasks on a shared card state. It then shows a
 * menu whose content lambda gets the list, the card state and the selection state. Parameter
 * change bits in i and default bits in i2 follow the Compose convention.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class RecsSectionComposables {
    /**
     * Restores the handler through its saver key, or creates it with a factory that is remembered
     * once. The empty input array means the holder is never re-keyed by inputs.
     */
    public static final LocationDisplayHandler rememberRecsState(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-436482059);
        }
        Object[] inputs = new Object[0];
        StateSaverKey locationKey = LocationDisplayHandler.locationKey;
        Object rememberedValue = composer.rememberedValue();
        LocationDisplayHandler locationDisplayHandler = (LocationDisplayHandler) AnimationHost2.rememberHolder(composer, locationKey,
                (Function0) (rememberedValue == EmptyMarker19.EMPTY ? HolderFactories.rememberFactory(composer, 184) : rememberedValue), inputs, 384);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(592863338);
        }
        return locationDisplayHandler;
    }

    /**
     * Bits 16, 32, 64 and 128 of i2 mark function1, config, itemAction and itemAction2 as
     * defaulted. Defaulted actions and function1 get remembered defaults, while a defaulted config
     * becomes null.
     */
    public static final void RecsSection(
        UiComposer composer,
        RecsSectionConfig config,
        LocationDisplayHandler locationDisplayHandler,
        Function0 function0,
        Function1 function1,
        ItemAction itemAction,
        ItemAction itemAction2,
        PersistentItemList extraItems,
        int i,
        int i2,
        boolean z) {
        RecsSectionConfig sectionConfig = config;
        Object resolvedAction = itemAction;
        Object resolvedAction2 = itemAction2;
        Object resolvedFunction1 = function1;
        // menuFlag is computed before any composition work and is later passed to the menu
        // options.
        boolean menuFlag = CollectionUtils4.requireBoth(locationDisplayHandler, extraItems);
        ParamChecks.checkNotNull(function0, 3);
        composer.startRestartGroup(-266538112);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedSlot0(composer, locationDisplayHandler) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedSlot1(composer, extraItems);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeHelpers.changedBooleanSlot2(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedInstanceSlot3(composer, function0);
        }
        int defaultFunction1 = i2 & 16;
        if (defaultFunction1 != 0) {
            // A defaulted parameter has its slot bits set outright, so the composer does not check
            // the placeholder argument for changes.
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedSlot4(composer, function1);
        }
        int defaultConfig = i2 & 32;
        if (defaultConfig != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            i3 |= ComposeChangeBits.changedSlot5(composer, config);
        }
        int defaultAction = i2 & 64;
        if (defaultAction != 0) {
            i3 |= 1572864;
        } else if ((i & 1572864) == 0) {
            i3 |= ComposeChangeBits.changedInstanceSlot6(composer, itemAction);
        }
        int defaultAction2 = i2 & 128;
        if (defaultAction2 != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= ComposeChangeBits.changedInstanceSlot7(composer, itemAction2);
        }
        // eightSlotsChanged checks the bits of all eight slots. The body is skipped only when
        // shouldCompose allows it.
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.eightSlotsChanged(i3))) {
            if (defaultFunction1 != 0) {
                resolvedFunction1 = composer.rememberedValue();
                if (resolvedFunction1 == EmptyMarker19.EMPTY) {
                    resolvedFunction1 = ComposeUtils.rememberDefaultHandler(composer, 466);
                }
            }
            if (defaultConfig != 0) {
                sectionConfig = null;
            }
            if (defaultAction != 0) {
                resolvedAction = composer.rememberedValue();
                if (resolvedAction == EmptyMarker19.EMPTY) {
                    resolvedAction = ComposeUtils.rememberDefaultAction(composer, 191);
                }
            }
            if (defaultAction2 != 0) {
                resolvedAction2 = composer.rememberedValue();
                if (resolvedAction2 == EmptyMarker19.EMPTY) {
                    resolvedAction2 = ComposeUtils.rememberDefaultAction(composer, 192);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(570535362);
            }
            // The merged list is rebuilt only when changedWithBits reports a change for the
            // handler's list, or when nothing is remembered yet.
            List list2 = ComposeSupport.listValue(locationDisplayHandler.items);
            boolean changedWithBits = CollectionUtils4.changedWithBits(composer, list2, ComposeChangeBits.firstSlotFlag(i3));
            Object rememberedValue = composer.rememberedValue();
            if (changedWithBits || rememberedValue == EmptyMarker19.EMPTY) {
                // Items whose id matches any extra item are dropped before the list goes to
                // addMissing with the extras. For example, handler ids a, b, c with extras b, d
                // leave a and c in the filtered list.
                AbstractCollection newList = CollectionUtils4.newList();
                // Keep only the items whose id is not among the extra items, which are appended afterwards
                outer:
                for (Object obj5 : list2) {
                    TappableItem tappableItem = (TappableItem) obj5;
                    // An extraItems that is an empty Collection skips the scan, so every item is
                    // kept.
                    if (!(extraItems instanceof Collection) || !extraItems.isEmpty()) {
                        Iterator it = extraItems.iterator();
                        while (it.hasNext()) {
                            if (((TappableItem) it.next()).id.equals(tappableItem.id)) {
                                continue outer;
                            }
                        }
                    }
                    newList.add(obj5);
                }
                rememberedValue = ComposeUtils.rememberCollection(composer, CollectionsHelper.addMissing(newList, extraItems));
            }
            List list3 = (List) rememberedValue;
            boolean isEmpty = list3.isEmpty();
            boolean hasItems = !isEmpty;
            // When the merged list is empty and the handler's hidden value is not non-empty, a
            // side effect built from the handler runs. Each branch opens a replace group with its
            // own key, and both are closed below.
            if (isEmpty && !HashUtils3.isNotEmptyObject(locationDisplayHandler.hidden)) {
                composer.startReplaceGroup(958712065);
                boolean handlerChanged = ComposeChangeBits.firstSlotChanged(i3);
                Object rememberedEffect = composer.rememberedValue();
                EffectHandlers.sideEffect(composer, (ComposeCallback) (handlerChanged || rememberedEffect == EmptyMarker19.EMPTY
                        ? HandlerCallbacks.remember(composer, locationDisplayHandler, 60) : rememberedEffect));
            } else {
                composer.startReplaceGroup(958743778);
            }
            ComposeUtils2.endGroupWith(composer, false);
            int handlerBits = i3 & 14;
            // The handler's change bits are passed through as slot 0, and whether the merged list
            // has items is passed as the flag.
            SyncRecsVisibility(composer, locationDisplayHandler, handlerBits, hasItems);
            // When the visible value is empty or the merged list is empty, nothing more is
            // emitted. The restart block is registered early here, and the function returns before
            // the menu.
            if (!HashUtils3.isNotEmptyObject(locationDisplayHandler.visible) || list3.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1485782435);
                }
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new PageRowLambda(sectionConfig, locationDisplayHandler, extraItems, resolvedAction2, resolvedFunction1, function0, resolvedAction, i, i2, 6, z);
                }
                return;
            }
            boolean changedList = composer.changed(list3);
            Object rememberedValue2 = composer.rememberedValue();
            // The card state is created from a factory that is remembered per merged list, so a
            // new list supplies a new factory.
            CardState createCardState = CardStateFactory.createCardState(composer,
                    (Function0) (changedList || rememberedValue2 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberListState(composer, list3, 103) : rememberedValue2), 0, 0, 3);
            MutableState rememberState = MutableStateFactory.rememberState(composer, function0);
            Object rememberedValue3 = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object sessionScope = ComposeHelpers.rememberSessionOr(composer, rememberedValue3, empty);
            // selectedKey stays null when the list is empty and the saved key is missing.
            String selectedKey = null;
            ModalBottomSheetState modalBottomSheetState = ModalBottomSheetStateFactory.rememberModalBottomSheetState(composer);
            Object objRememberMutableState = ComposeChangeBits.rememberMutableState(composer, empty, null);
            String savedKey = ComposeSupport.stringValue(locationDisplayHandler.selectedKey);
            boolean hasSelection = ComposeSupport.isNotEmpty(list3);
            boolean keyChanged = composer.changed(savedKey);
            boolean selectionChanged = composer.changedBoolean(hasSelection) | keyChanged;
            Object selectedKeyState = composer.rememberedValue();
            // The selection is recomputed when the saved key or hasSelection changes. The saved
            // key is kept only if some item has that key; otherwise the first item's key is used.
            // With saved key x and item keys k1, k2, the result is k1.
            if (selectionChanged || selectedKeyState == empty) {
                boolean keyPresent = false;
                if (savedKey != null && (!(list3 instanceof Collection) || !list3.isEmpty())) {
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        if (savedKey.equals(((TappableItem) it.next()).key)) {
                            keyPresent = true;
                            break;
                        }
                    }
                }
                if (keyPresent) {
                    selectedKey = savedKey;
                } else {
                    // Fall back to the first item's key when the saved one is missing
                    TappableItem firstItem = (TappableItem) CollectionsHelper.firstOrNull(list3);
                    if (firstItem != null) {
                        selectedKey = firstItem.key;
                    }
                }
                selectedKeyState = HashUtils3.rememberNullableString(composer, selectedKey);
            }
            // The sync task is rebuilt whenever the list, saved key or card state changes, and its
            // effect is keyed on the same three values.
            boolean syncChanged = ComposeChangeBits.anyChanged(composer, list3, savedKey, createCardState);
            Object rememberedValue4 = composer.rememberedValue();
            if (syncChanged || rememberedValue4 == empty) {
                rememberedValue4 = new SelectionSyncTask(list3, createCardState, savedKey, null, 28);
                composer.updateRememberedValue(rememberedValue4);
            }
            EffectHandlers.launchedEffect3(composer, rememberedValue4, createCardState, list3, savedKey);
            // The task writes into this state, and its current value is one of the effect keys
            // below, so a new value restarts that effect.
            MutableState mutableState = (MutableState) ComposeChangeBits.rememberMutableState(composer, empty, null);
            Object value = mutableState.getValue();
            boolean selectionTaskChanged = ComposeChangeBits.anyChanged(composer, list3, selectedKeyState, createCardState);
            Object rememberedValue5 = composer.rememberedValue();
            if (selectionTaskChanged || rememberedValue5 == empty) {
                rememberedValue5 = new SelectionChangeTask(selectedKeyState, list3, mutableState, createCardState, null, 15);
                composer.updateRememberedValue(rememberedValue5);
            }
            EffectHandlers.launchedEffect3(composer, rememberedValue5, createCardState, list3, value);
            Boolean enabled = z;
            boolean stateChanged = ComposeChangeBits.anyChanged(composer, createCardState, selectedKeyState, list3);
            // The callback task is rebuilt when the card state, selected key state or list
            // changes, and also when the function0 state reports a change.
            boolean callbackChanged = ComposeUtils.changedWithFlags(composer, rememberState, ComposeChangeBits.flagSlotChanged(i3), stateChanged);
            Object rememberedValue6 = composer.rememberedValue();
            if (callbackChanged || rememberedValue6 == empty) {
                rememberedValue6 = new SelectionCallbackTask(rememberState, createCardState, selectedKeyState, list3, null, 2, z);
                composer.updateRememberedValue(rememberedValue6);
            }
            // The enabled flag z is part of the effect key, so toggling it relaunches the callback
            // task.
            EffectHandlers.launchedEffect3(composer, rememberedValue6, createCardState, list3, enabled);
            Object callbacks = LocalReader.consume(ReportMenuComposables.callbackKey, (UiComposerImpl) composer);
            boolean callbacksChanged = CollectionUtils4.changedWithBits(composer, callbacks, CollectionUtils4.bitsMatch(handlerBits, 4));
            Object rememberedValue7 = composer.rememberedValue();
            if (callbacksChanged || rememberedValue7 == empty) {
                // The callback from the composition local is combined with the handler, and that
                // combination is remembered until either changes.
                rememberedValue7 = RememberHelpers.rememberCallback(composer, callbacks, locationDisplayHandler, 23);
            }
            // A slot-0 value of 4 is treated as the handler having changed, which forces a new
            // dismiss callback.
            boolean handlerChanged = handlerBits == 4;
            Object rememberedValue8 = composer.rememberedValue();
            if (handlerChanged || rememberedValue8 == empty) {
                rememberedValue8 = new ControllerCallback(locationDisplayHandler, 61);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function0 onDismiss = (Function0) (ComposeCallback) rememberedValue8;
            Integer anchor = IntegerConstants.DEFAULT;
            // The menu uses the default anchor, menuFlag and three false options. Its remembered
            // content lambda receives every piece of section state, including the sheet state and
            // the selected key state.
            MenuComposable.showMenu(composer, new MenuOptions(anchor, menuFlag, false, false, false), onDismiss,
                    ComposableLambdas.rememberLambda(composer, new RecsSectionContent(sessionScope, createCardState, resolvedAction, resolvedFunction1, sectionConfig, list3,
                            locationDisplayHandler, mutableState, resolvedAction2, rememberedValue7, objRememberMutableState, modalBottomSheetState, selectedKeyState, savedKey, 0),
                    159254871), 432);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2114563529);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The normal restart path passes the resolved defaults, so a restart reuses the same
        // callbacks and config instead of recreating them.
        endRestartGroup.block = new PageRowLambda(sectionConfig, locationDisplayHandler, extraItems, resolvedAction2, resolvedFunction1, function0, resolvedAction, i, i2, 5, z);
    }

    /**
     * Launches two tasks for the handler. Bits 1–2 of i are the handler's change bits and bits 4–5
     * are z's.
     */
    public static final void SyncRecsVisibility(
            UiComposer composer, LocationDisplayHandler locationDisplayHandler, int i, boolean z) {
        composer.startRestartGroup(-1544093927);
        int i2;
        if ((i & 6) == 0) {
            i2 = HashUtils3.changedSlot0(composer, locationDisplayHandler) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ComposeHelpers.changedBooleanSlot1(composer, z);
        }
        // i2 masked with 19 is compared against 18, and shouldCompose uses the result to decide
        // whether to skip.
        if (CollectionUtils4.shouldCompose(composer, i2, CollectionUtils4.bitsDiffer(i2 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-261503216);
            }
            Object coroutineScope = ComposeSupport.rememberScope(composer);
            int handlerBits = i2 & 14;
            boolean scopeChanged = CollectionUtils4.changedAnyWithBits(composer, coroutineScope, CollectionUtils4.bitsMatch(handlerBits, 4));
            Object objRememberedValue = composer.rememberedValue();
            if (scopeChanged || objRememberedValue == EmptyMarker19.EMPTY) {
                // The scope task is rebuilt when the scope changes or the handler's bits equal 4,
                // and it is keyed on the handler and the scope.
                objRememberedValue = new ScopeLaunchTask(13, coroutineScope, locationDisplayHandler);
                composer.updateRememberedValue(objRememberedValue);
            }
            EffectHandlers.launchedEffect2(composer, objRememberedValue, locationDisplayHandler, coroutineScope);
            // shouldShow is true only when hidden and loaded are both non-empty and z is set. For
            // example, with both values non-empty but z false, it is false.
            boolean shouldShow = HashUtils3.isNotEmptyObject(locationDisplayHandler.hidden)
                    && HashUtils3.isNotEmptyObject(locationDisplayHandler.loaded) && z;
            Boolean shouldShowValue = shouldShow;
            // A change in the scope or shouldShow, or a handler reported as changed, rebuilds the
            // visibility task. Its effect also restarts when shouldShow flips, since shouldShow is
            // one of the keys.
            boolean visibilityChanged = RememberHelpers.changedWithBoolean(composer, coroutineScope, shouldShow) | (handlerBits == 4);
            Object objRememberedValue2 = composer.rememberedValue();
            if (visibilityChanged || objRememberedValue2 == EmptyMarker19.EMPTY) {
                objRememberedValue2 = new VisibilitySyncTask(locationDisplayHandler, coroutineScope, null, 6, shouldShow);
                composer.updateRememberedValue(objRememberedValue2);
            }
            EffectHandlers.launchedEffect3(composer, objRememberedValue2, locationDisplayHandler, coroutineScope, shouldShowValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-655281063);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-invokes the function with the same handler, bits and flag.
            endRestartGroup.block = new ExpiryLambda(locationDisplayHandler, i, 12, z);
        }
    }
}
