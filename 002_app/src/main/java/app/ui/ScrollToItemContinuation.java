/*
 * Either keeps the line at a start offset of a list item's text inside an inset window of a lazy
 * list, or collects a throttled flow with a scroll body. Both are one-shot coroutine bodies. In
 * mode 0 the body returns early unless its anchor is ready, the item value is non-negative and the
 * target value is positive. It then either scrolls to the wanted item when that item is not laid
 * out, or animates a scroll just far enough to bring the line inside the window. Every resumption,
 * whatever its label, only checks the result and returns Unit.
 */
package app.ui;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

// One lambda class with a `mode` selector. mode=0 scrolls the lazy list so that the
// selected line of the current item is fully visible (or scrolls to the item when it is
// not laid out); mode=1 collects a flow from the list owner with a scroll body.
public final class ScrollToItemContinuation extends SuspendLambda2 implements SuspendFunction2 {

    public int label;
    public final int mode;                 // 0 = keep current line visible, 1 = collect flow
    public final Object listState;         // LazyListState in mode 0, FlowOwner in mode 1
    public final Object anchorState;       // MutableState in mode 0
    public final Object targetState;
    public final Object itemInfo;
    public final Object itemState;         // AlertState2 in mode 0, may be null
    public final Object startState;        // StateHolder31
    public final Object endState;          // StateHolder31 with the item index
    public final float scrollPadding;
    public final Object layoutInfo;        // PixelDensity in mode 0

    /**
     * The argument order differs from the field order. The first three arguments fill itemInfo,
     * layoutInfo and itemState, then the list, anchor, target, start and end states follow.
     */
    public ScrollToItemContinuation(Object obj, Object obj2, Object obj3, Object me, Object bjOb, Object hhBjob,
                     Object z7State, Object upBroNested,
                     Continuation continuation, float scrollPadding, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.listState = me;
        this.anchorState = bjOb;
        this.targetState = hhBjob;
        this.itemInfo = obj;
        this.itemState = obj3;
        this.startState = z7State;
        this.endState = upBroNested;
        this.scrollPadding = scrollPadding;
        this.layoutInfo = obj2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Object obj2;
        Object obj3;
        Object obj4;
        Object obj5;
        Object obj6;
        Object obj7;
        Object obj9;
        float f;
        Object obj8;
        int i;
        // Both branches pass the same values in the same order; only the mode differs. Any nonzero
        // mode becomes 1 in the copy, and obj is not used.
        if (this.mode != 0) {
            obj2 = this.listState;
            obj3 = this.anchorState;
            obj4 = this.targetState;
            obj5 = this.itemInfo;
            obj6 = this.itemState;
            obj7 = this.startState;
            obj9 = this.endState;
            f = this.scrollPadding;
            obj8 = this.layoutInfo;
            i = 1;
        } else {
            obj5 = this.itemInfo;
            obj8 = this.layoutInfo;
            obj2 = this.listState;
            obj6 = this.itemState;
            f = this.scrollPadding;
            obj3 = this.anchorState;
            obj4 = this.targetState;
            obj9 = this.endState;
            obj7 = this.startState;
            i = 0;
        }
        ScrollToItemContinuation zrsVar = new ScrollToItemContinuation(obj5, obj8, obj6, obj2, obj3, obj4, obj7, obj9, continuation, f, i);
        return zrsVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToItemContinuation) ComposerUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object scrollBy;
        if (this.mode != 0) {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 1: collection has finished, and since nothing is saved across the suspension,
            // nothing is restored.
            if (this.label != 0) {
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(obj);
            ObservedFlow observedFlow = ((FlowOwner) this.listState).getFlow();
            // The owner's flow is wrapped in a ThrottledFlow before it is collected with the
            // scroll body.
            ThrottledFlow throttledFlow = new ThrottledFlow(observedFlow, 40);
            StateHolder31 anchorHolder = (StateHolder31) this.anchorState;
            StateHolder31 targetHolder = (StateHolder31) this.targetState;
            // In this mode the fields are cast to the scroll types rather than to the mode-0 types
            // noted on them. A ClassCastException follows if the stored objects do not match the
            // mode.
            ScrollAnchor scrollAnchor = (ScrollAnchor) this.itemInfo;
            ScrollContent scrollContent = (ScrollContent) this.itemState;
            StateHolder31 startHolder = (StateHolder31) this.startState;
            StateHolder31 endHolder = (StateHolder31) this.endState;
            float f = this.scrollPadding;
            ScrollLayout scrollLayout = (ScrollLayout) this.layoutInfo;
            ScrollToRowBody body = new ScrollToRowBody(scrollAnchor, scrollLayout, scrollContent, anchorHolder, targetHolder, startHolder, endHolder, null, f);
            this.label = 1;
            scrollBy = FlowCollectors.collect(this, body, throttledFlow);
            if (scrollBy == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        }
        CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Labels 1 to 3 all end here. Whichever scroll ran, only its completion needs checking.
        if (this.label != 0) {
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        ResultKt.throwOnFailure(obj);
        MutableState anchor = (MutableState) this.anchorState;
        float spacing = GridDefaults.SPACING;
        // Each guard ends the body without scrolling. For example, a target value of 0 or an item
        // value of -1 returns Unit at once.
        if (!HashUtils3.isReady(anchor) || FloatStateUtils.getFloat(this.itemInfo) < 0.0f
                || ViewMathUtils.getIntValue(this.targetState) <= 0) {
            return Unit.INSTANCE;
        }
        // The window is the viewport inset on each side by 32 converted through the density. For
        // example, a viewport from 0 to 1000 with a border of 64 gives a window from 64 to 936.
        float border = ((PixelDensity) this.layoutInfo).toPx(32.0f);
        LazyListState me4Var = (LazyListState) this.listState;
        AppCache9 Zz = CoreUtils.getLazyListItem(me4Var);
        float f3 = Zz.viewportStart + border;
        float f4 = Zz.viewportEnd - border;
        List visibleItemsInfo2 = Zz.visibleItems;
        StateHolder31 endHolder = (StateHolder31) this.endState;
        Iterator yAInfo = visibleItemsInfo2.iterator();
        Object yA;
        // first visible item whose index matches the end state
        do {
            if (!yAInfo.hasNext()) {
                yA = null;
                break;
            }
            yA = yAInfo.next();
        } while (CoreUtils.getCount(yA) != ComposeHelpers.stateIntValue(endHolder));
        ListItem10 uU = (ListItem10) yA;
        // When the wanted item is not laid out, its line cannot be measured. Instead, A04 receives
        // that item index with offset 0, under label 1.
        if (uU == null) {
            int i5 = ComposeHelpers.stateIntValue(endHolder);
            this.label = 1;
            scrollBy = me4Var.A04(this, i5, 0);
        } else {
            AlertState2 ies3 = (AlertState2) this.itemState;
            // Without item state, or with a negative start offset, there is nothing to measure, so
            // no scroll happens.
            if (ies3 == null) {
                return Unit.INSTANCE;
            }
            StateHolder31 upArg = (StateHolder31) this.startState;
            if (ComposeHelpers.stateIntValue(upArg) < 0) {
                return Unit.INSTANCE;
            }
            int i6 = ComposeHelpers.stateIntValue(upArg);
            // The start offset is clamped to the text length before the line lookup.
            // Example: text length 10 with offset 15 uses 10.
            int lastOffset = ies3.layoutInput.text.length();
            int intValue = i6 > lastOffset ? lastOffset : i6;
            ContentLoader iBars = ies3.text;
            // The clamped offset selects a line. Its top and bottom are shifted by the item's
            // offset and the scroll padding to get positions comparable with the window.
            int lineIndex = iBars.getLineIndex(intValue);
            ItemEntryData u3 = (ItemEntryData) uU;
            float itemOffset = u3.offset;
            float f = this.scrollPadding;
            float f6 = itemOffset + f + iBars.getLineTop(lineIndex);
            float f7 = u3.offset + f + iBars.getLineBottom(lineIndex);
            float f9;
            ReleaseAnimationSpec jl;
            // The bottom is checked first, so a line taller than the window ends with its bottom
            // edge at the window end. For example, a window end of 936 and a line bottom of 1000
            // give a positive 64. That distance is passed with a spec from AnimationSpecFactory to
            // ScrollExtensionsKt.A00.
            if (f7 > f4) {
                f9 = f7 - f4;
                this.label = 2;
                jl = AnimationSpecFactory.create();
                scrollBy = ScrollExtensionsKt.A00(jl, me4Var, this, f9);
            } else {
                // A line already inside the window returns without scrolling. Above the window the
                // distance is negative: a window start of 64 and a line top of 20 give -44.
                if (!(f6 < f3)) {
                    return Unit.INSTANCE;
                }
                f9 = f6 - f3;
                this.label = 3;
                jl = AnimationSpecFactory.create();
                scrollBy = ScrollExtensionsKt.A00(jl, me4Var, this, f9);
            }
        }
        // Any of the three scroll calls may suspend. This shared check returns the marker, so the
        // body resumes through labels 1 to 3.
        if (scrollBy == coroutineSingletons2) {
            return coroutineSingletons2;
        }
        return Unit.INSTANCE;
    }
}
