/*
 * Applies values from a flow to Compose MutableState and holder objects, with two modes chosen by
 * kind. Kind 0 maps UiEvent values to updates of stateHolder and dismissState, or runs two stored
 * callbacks for idle and dismiss events. Any other kind tracks a selected index from Pair2 values:
 * when the index changes, it saves a callback index and a ButtonState for the item being left,
 * updates dismissState, then records the new index.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ReactionStateCollector implements Emitter {
    public final int kind;
    public final Object stateHolder;
    public final Object indexState;
    public final Object visibilityMap;
    public final Object dismissState;
    public final Object viewState;
    public final Object callbackMap;
    public final Object lastIndex;

    /**
     * Argument order differs from field order: obj feeds visibilityMap, obj2 indexState, obj3
     * dismissState, obj4 lastIndex, obj5 viewState, obj6 stateHolder and obj7 callbackMap.
     */
    public ReactionStateCollector(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        this.kind = i;
        this.stateHolder = obj6;
        this.viewState = obj5;
        this.visibilityMap = obj;
        this.indexState = obj2;
        this.lastIndex = obj4;
        this.callbackMap = obj7;
        this.dismissState = obj3;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                UiEvent uiEvent = (UiEvent) obj;
                // IdleEvent and DismissEvent share the else path; every other event sets
                // stateHolder.
                if (!Preconditions.areEqual(uiEvent, IdleEvent.INSTANCE) && !(uiEvent instanceof DismissEvent)) {
                    if (uiEvent instanceof SelectEvent) {
                        ((MutableState) this.stateHolder).setValue(((SelectEvent) uiEvent).value);
                        ComposerUtils.setMutableState(this.dismissState, null);
                    } else {
                        // ClearEvent restores both states from the wrapped indexState and
                        // viewState values; ResetEvent restores stateHolder from lastIndex and
                        // clears dismissState; any other event throws.
                        if (!Preconditions.areEqual(uiEvent, ResetEvent.INSTANCE)) {
                            if (!Preconditions.areEqual(uiEvent, ClearEvent.INSTANCE)) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            ((MutableState) this.stateHolder).setValue(CollectionUtils4.wrapValue(this.indexState));
                            ((MutableState) this.dismissState).setValue(CollectionUtils4.wrapValue(this.viewState));
                        } else {
                            ((MutableState) this.stateHolder).setValue(CollectionUtils4.wrapValue(this.lastIndex));
                            ComposerUtils.setMutableState(this.dismissState, null);
                        }
                    }
                } else {
                    // The callback in callbackMap runs before the function in visibilityMap.
                    ListFactory3.invokeCallback(this.callbackMap);
                    ComposerFlags.invokeStateFunction(this.visibilityMap);
                }
                return Unit.INSTANCE;
            default:
                Pair2 pair = (Pair2) obj;
                boolean isTrue = CollectionUtils4.isTrue(pair.first);
                int unboxInt = ListFactory3.unboxInt(pair);
                // Nothing happens unless pair.first is true.
                if (isTrue) {
                    MutableIntHolder2 mutableIntHolder2 = (MutableIntHolder2) this.visibilityMap;
                    mutableIntHolder2.setIndex(unboxInt);
                    MutableIntHolder2 mutableIntHolder22 = (MutableIntHolder2) this.indexState;
                    // Work runs only when the new index differs from the one in indexState, e.g.
                    // moving from 2 to 3; a repeated 2 only sets visibilityMap.
                    if (unboxInt != mutableIntHolder22.getIndex()) {
                        // getOrNull gives null for an index outside the list, which skips the map
                        // update.
                        ThreadPreviewKey threadPreviewKey = (ThreadPreviewKey) ListUtils4.getOrNull(ListFactory3.getListValue(this.lastIndex), mutableIntHolder22.getIndex());
                        if (threadPreviewKey != null) {
                            Map map = (Map) this.callbackMap;
                            LyricsContent lyricsContent = (LyricsContent) this.viewState;
                            String key = threadPreviewKey.key;
                            CallbackHolder8 callbackHolder = (CallbackHolder8) lyricsContent.valueState.getValue();
                            Function0 function0;
                            int callbackIndex;
                            // The stored value is the resolved index of onG, or 0 when there is no
                            // holder or no onG.
                            if (callbackHolder != null && (function0 = callbackHolder.onG) != null) {
                                callbackIndex = LayoutInflaterUtils.resolveIndex(function0);
                            } else {
                                callbackIndex = 0;
                            }
                            map.put(key, ObjectHelpers.boxInt(callbackIndex));
                        }
                        ViewStateHolder viewStateHolder = (ViewStateHolder) this.stateHolder;
                        int index = mutableIntHolder22.getIndex();
                        LyricsContent lyricsContent2 = (LyricsContent) this.viewState;
                        Preconditions.checkIndex(lyricsContent2, 1);
                        ChatSession3 chatSession3 = viewStateHolder.map;
                        boolean isEnabled = lyricsContent2.isEnabled();
                        MutableState valueState = lyricsContent2.valueState;
                        CallbackHolder8 callbackHolder8 = (CallbackHolder8) valueState.getValue();
                        Function0 function02;
                        // A missing holder or callback counts as false for flagA and flagC.
                        boolean flagA = callbackHolder8 != null && (function02 = callbackHolder8.onA) != null
                                && ChangeTracker.invokeBoolean(function02);
                        CallbackHolder8 callbackHolder82 = (CallbackHolder8) valueState.getValue();
                        Function0 function03;
                        boolean flagC = callbackHolder82 != null && (function03 = callbackHolder82.onC) != null
                                && ChangeTracker.invokeBoolean(function03);
                        ButtonState buttonState = new ButtonState(0);
                        buttonState.flagB = isEnabled;
                        buttonState.flagA = flagA;
                        buttonState.flagC = flagC;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The ButtonState is stored under the index being left, not the new one.
                        chatSession3.put(Integer.valueOf(index), buttonState);
                        MutableState mutableState = (MutableState) this.dismissState;
                        boolean isEnabled2 = lyricsContent2.isEnabled();
                        CallbackHolder8 callbackHolder83 = (CallbackHolder8) valueState.getValue();
                        Function0 function04;
                        boolean z = callbackHolder83 != null && (function04 = callbackHolder83.onA) != null
                                && ChangeTracker.invokeBoolean(function04);
                        // dismissState becomes true only when the content is enabled and onA
                        // returns false.
                        CollectionUtils4.setBooleanState(mutableState, isEnabled2 && !z);
                        // indexState moves to the new index last, because every step above reads
                        // the previous index from it.
                        mutableIntHolder22.setIndex(unboxInt);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
