/*
 * Keeps a bottom sheet's item list in a remembered order. sheetWithState and sheetWithItems each
 * work out whether their sheet counts as active and remember a delegate built around their
 * handler. They then pass everything to reconcileItems. reconcileItems holds a ReconcileState with
 * a key selector, a key list, cached items by key and a key set, and replaces that state when str
 * is seen as changed. It starts three keyed side effects that read the latest list and callbacks
 * through mutable state. Once a key list exists, it returns the current items rebuilt around that
 * order.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ModalSheets {
    /**
     * The list and the controller must both be non-null. i2 bit 8 means function1 was omitted, and
     * a remembered default is used in its place.
     */
    public static final SubListableList sheetWithState(Composer composer, BottomSheetController bottomSheetController, String str, Function1 function1, SubListableList subListableList, int i, int i2) {
        boolean z;
        Function1 function12 = function1;
        Preconditions.requireNonNullValue(subListableList);
        Preconditions.requireNonNullState(bottomSheetController);
        if ((i2 & 8) != 0) {
            Object rememberedDefault = composer.rememberedValue();
            function12 = (Function1) (rememberedDefault == SlotValues.EMPTY ? ComposeUtils.rememberFunction(composer, 468) : rememberedDefault);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1113722516);
        }
        ModalBottomSheetState modalBottomSheetState = bottomSheetController.sheetState;
        // The sheet counts as active when A0A() is true or when A02() reports anything other than
        // Hidden. Only a sheet that is not A0A and is Hidden yields false.
        if (!modalBottomSheetState.A0A()) {
            if (modalBottomSheetState.A02() != SheetVisibility.Hidden) {
                z = true;
            } else {
                z = false;
            }
        } else {
            z = true;
        }
        boolean changedInstance = BooleanHelper.changedInstance(composer, bottomSheetController);
        Object rememberedValue = composer.rememberedValue();
        if (changedInstance || rememberedValue == SlotValues.EMPTY) {
            // The delegate is rebuilt only when the controller instance changes. Otherwise
            // reconcileItems receives the same function0 object on every pass.
            rememberedValue = new DelegateFunction(bottomSheetController, 10);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        Object rememberedValue2 = composer.rememberedValue();
        // In this call the remembered function fills the key-selector position, and function12
        // fills the position that reconcileItems keeps in mutable state. (i & 14) forwards the str
        // slot.
        SubListableList reconcileItems = reconcileItems(composer, str, function0, (Function1) (rememberedValue2 == SlotValues.EMPTY ? ComposeUtils.rememberFunction(composer, 469) : rememberedValue2), function12, subListableList, (i & 14) | 24576, z);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(438944434);
        }
        return reconcileItems;
    }

    public static final SubListableList sheetWithItems(Composer composer, LocationDetailHandler locationDetailHandler, LocationDisplayHandler locationDisplayHandler, String str, SubListableList subListableList, int i) {
        boolean z;
        ParameterChecks.requireNonNullAll(subListableList, locationDetailHandler, locationDisplayHandler);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1374473558);
        }
        ModalBottomSheetState modalBottomSheetState = locationDetailHandler.sheetState;
        // A hidden sheet that is not A0A still counts as active when the display handler has
        // items. Every other sheet state counts as active.
        if (!modalBottomSheetState.A0A() && modalBottomSheetState.A02() == SheetVisibility.Hidden) {
            z = HashUtils3.hasItems(locationDisplayHandler.items);
        } else {
            z = true;
        }
        boolean changedLocation = ComposerFlags.changedLocation(composer, locationDetailHandler);
        Object rememberedValue = composer.rememberedValue();
        if (changedLocation || rememberedValue == SlotValues.EMPTY) {
            rememberedValue = new DelegateFunction(locationDetailHandler, 11);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 function0 = (Function0) rememberedValue;
        DefaultKeySelector defaultKeySelector = DefaultKeySelector.INSTANCE;
        Object rememberedValue2 = composer.rememberedValue();
        // Unlike sheetWithState, this call uses the shared DefaultKeySelector as the key selector,
        // and the remembered function takes the other function position.
        SubListableList reconcileItems = reconcileItems(composer, str, function0, defaultKeySelector, (Function1) (rememberedValue2 == SlotValues.EMPTY ? ComposeUtils.rememberFunction(composer, 470) : rememberedValue2), subListableList, (i & 14) | 196608, z);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(76753886);
        }
        return reconcileItems;
    }

    public static final SubListableList reconcileItems(Composer composer, String str, Function0 function0, Function1 function1, Function1 function12, SubListableList subListableList, int i, boolean z) {
        boolean z2;
        boolean z3;
        SubListableList subListableList2 = subListableList;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(87761970);
        }
        // The str slot is decoded through i2 = (i & 14) ^ 6. Bits 0 give 6, so
        // composer.changed(str) decides. Bits 4 give 2, so the changed check is skipped and (i &
        // 6) == 4 makes z2 true. Bits 2 give 4, so z2 is false without asking the composer.
        int i2 = (i & 14) ^ 6;
        if (i2 <= 4 || !composer.changed(str)) {
            z2 = (i & 6) == 4;
        } else {
            z2 = true;
        }
        Object rememberedValue = composer.rememberedValue();
        // When str is seen as changed, a new ReconcileState replaces the old one. This starts over
        // with no key list, an empty item cache and an empty key set.
        if (z2 || rememberedValue == SlotValues.EMPTY) {
            Preconditions.requireNonNull(function1);
            ReconcileState reconcileState = new ReconcileState();
            rememberedValue = reconcileState;
            reconcileState.keySelector = function1;
            ComposeStateValue defaultPolicy = ComposeStateValue.DEFAULT;
            reconcileState.listState = IteratorUtils.newMutableState(defaultPolicy, null);
            reconcileState.mapState = IteratorUtils.newMutableState(defaultPolicy, EmptyMapHolder.INSTANCE);
            reconcileState.setState = IteratorUtils.newMutableState(defaultPolicy, EmptySetHolder.INSTANCE);
            // The volatile write follows every field assignment and precedes recordSlot, which
            // orders those writes before the state is stored.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ComposerImpl) composer).recordSlot(rememberedValue);
        }
        ReconcileState reconcileState2 = (ReconcileState) rememberedValue;
        // The list and both callbacks are held in remembered mutable state. The effects below can
        // read their latest values even though these values are not among the effects' keys.
        MutableState rememberMutableState = MutableStateFactory.rememberMutableState(composer, subListableList);
        MutableState rememberMutableState2 = MutableStateFactory.rememberMutableState(composer, function12);
        MutableState rememberMutableState3 = MutableStateFactory.rememberMutableState(composer, function0);
        Boolean valueOf = z;
        boolean changedWithState = HashUtils3.changedWithState(composer, reconcileState2, rememberMutableState, BooleanHelper.changedBoolean(composer, z));
        Object rememberedValue2 = composer.rememberedValue();
        if (changedWithState || rememberedValue2 == SlotValues.EMPTY) {
            rememberedValue2 = new ChatPrefillCallbackLambda(reconcileState2, rememberMutableState, null, 2, z);
            composer.updateRememberedValue(rememberedValue2);
        }
        // The first effect is keyed by the state and z, so a flip in the sheet's active flag gives
        // it a new key.
        ImageUrlFactory.sideEffectWithKey(composer, rememberedValue2, reconcileState2, valueOf);
        boolean changedStateOrItems = composer.changed(reconcileState2) | ComposerFlags.changedFlagInt(composer.changedInstance(subListableList) ? 1 : 0);
        Object rememberedValue3 = composer.rememberedValue();
        // The second effect comes from startOn with the current list and state. It is rebuilt when
        // either the state or the list instance changes, and it is keyed by both.
        ImageUrlFactory.sideEffectWithKey(composer, changedStateOrItems || rememberedValue3 == SlotValues.EMPTY ? ComposeUtils2.startOn(composer, subListableList, reconcileState2) : rememberedValue3, reconcileState2, subListableList);
        RecsState recsState = RecsStateProvider.getRecsState(composer);
        boolean changed = composer.changed(recsState);
        // The same str test is recomputed here so that a changed str, or a changed recsState,
        // rebuilds the third effect.
        if (i2 <= 4 || !composer.changed(str)) {
            z3 = (i & 6) == 4;
        } else {
            z3 = true;
        }
        boolean changedWithStates = HashUtils3.changedWithStates(composer, reconcileState2, rememberMutableState3, rememberMutableState2, changed | z3);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedWithStates || rememberedValue4 == SlotValues.EMPTY) {
            rememberedValue4 = new PermissionsSettingsContinuation(rememberMutableState3, rememberMutableState2, recsState, reconcileState2, str, null, 0);
            composer.updateRememberedValue(rememberedValue4);
        }
        ImageUrlFactory.sideEffectWithKey(composer, rememberedValue4, reconcileState2, recsState);
        // Until a key list has been set, listState is null and the incoming list is returned as it
        // is.
        List listState = ComposeHelpers.getListState(reconcileState2.listState);
        if (listState != null) {
            // Rebuild the list from the remembered key order, resolving keys against current and cached items.
            Function1 function13 = reconcileState2.keySelector;
            // Current items are indexed by key. When two items share a key, the later one replaces
            // the earlier in this map.
            AbstractMap newLinkedHashMap = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(subListableList));
            for (Object next : subListableList) {
                newLinkedHashMap.put(function13.invoke(next), next);
            }
            java.util.Set set = ListUtils4.toSet(listState);
            AbstractCollection newCollection = CollectionUtils4.newCollection();
            // Example: listState is [b, a], the current items have keys a, c and d, mapState is
            // {b: oldB} and setState is {d}. Key b is not current, so it resolves to oldB; key a
            // resolves to the current item, giving [oldB, a]. A key found in neither source is
            // dropped.
            for (Object next2 : listState) {
                Object obj = newLinkedHashMap.get(next2);
                if (obj == null) {
                    obj = ((java.util.Map) reconcileState2.mapState.getValue()).get(next2);
                    if (obj == null) {
                        continue;
                    }
                }
                newCollection.add(obj);
            }
            AbstractCollection newCollection2 = CollectionUtils4.newCollection();
            // Continuing the example, only c counts as new: a is already in listState and d is in
            // setState.
            for (Object next3 : subListableList) {
                Object invoke2 = function13.invoke(next3);
                if (!set.contains(invoke2) && !((java.util.Set) reconcileState2.setState.getValue()).contains(invoke2)) {
                    newCollection2.add(next3);
                }
            }
            // combineCollections receives the new items first and the ordered items second.
            subListableList2 = SessionProvider2.combineCollections(newCollection2, newCollection);
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1915121233);
        }
        return subListableList2;
    }
}
