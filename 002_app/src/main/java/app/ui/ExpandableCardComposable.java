/*
 * Composes an expandable item list for a card as a Compose content lambda. An expanded flag,
 * recreated as false whenever the card state's key changes, gates a launched effect that is set up
 * to load more once the list is expanded, paginated and non-empty. Five callbacks built from
 * onEvent and the expanded flag are remembered and passed with the card's items, a string-resource
 * title and the dimension to LazyItemList.render.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ExpandableCardComposable extends LambdaBase implements Function3 {
    public final CardState cardState;
    public final Integer mode;
    public final Function0 onLoadMore;
    public final Function1 onEvent;
    public final float dimension;

    public ExpandableCardComposable(CardState cardState, Integer mode, Function0 onLoadMore, Function1 onEvent, float dimension) {
        super(3);
        this.cardState = cardState;
        this.mode = mode;
        this.onLoadMore = onLoadMore;
        this.onEvent = onEvent;
        this.dimension = dimension;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The lambda receives a scope object, the Composer and the boxed changed mask; the first
        // is only null-checked.
        Composer composer = (Composer) obj2;
        int changed = SharedHelpers.unboxInt(obj3);
        NullChecks.checkParameter(obj, 0);
        if (SharedHelpers.shouldCompose(composer, changed, LambdaBase.hasChanges(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1825962593);
            }
            CardStateImpl state = (CardStateImpl) this.cardState;
            boolean keyChanged = composer.changed(state.key);
            Object remembered = composer.rememberedValue();
            // Tying the remembered state to state.key gives each new key a fresh collapsed state
            // instead of carrying over the previous expansion.
            MutableState expanded = (MutableState) (keyChanged || remembered == EmptyMarker.INSTANCE ? ComposeStateHelpers.rememberNewState(composer, Boolean.valueOf(false)) : remembered);
            boolean shouldLoadMore;
            // All three conditions plus a non-null onLoadMore are needed; e.g. an expanded
            // paginated card with items but no onLoadMore gets false.
            if (ComposeStateHelpers.readBoolean(expanded) && this.mode == IntegerTags.PAGINATED && !state.items.isEmpty()) {
                Function0 loadMore = this.onLoadMore;
                shouldLoadMore = true;
                if (loadMore == null) {
                    shouldLoadMore = false;
                }
            } else {
                shouldLoadMore = false;
            }
            // The effect receives this holder rather than onLoadMore itself, and is rebuilt only
            // when the holder or shouldLoadMore changes; shouldLoadMore, boxed, is also the key
            // handed to launchedEffect.
            MutableState latestOnLoadMore = UpdatedStateHelper.rememberUpdated(composer, this.onLoadMore);
            Boolean effectKey = shouldLoadMore;
            boolean effectChanged = ComposeExtras.changedEither(composer, latestOnLoadMore, shouldLoadMore);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptyMarker.INSTANCE) {
                effect = new LoadMoreEffect(latestOnLoadMore, null, 5, shouldLoadMore);
                composer.updateRememberedValue(effect);
            }
            MiscHelpers.launchedEffect(composer, effect, effectKey);
            ItemList items = state.items;
            ListArrangement arrangement = LayoutHelpers.DEFAULT_ARRANGEMENT;
            Integer primary = IntegerTags.PRIMARY;
            ListOptions options = new ListOptions(primary, true, true, false, false);
            String title = StringResources.get(composer, 2131955925);
            boolean expandedChanged = composer.changed(expanded);
            Function1 eventHandler = this.onEvent;
            // The state callback closes over both expanded and onEvent, so it is rebuilt when
            // either changes.
            boolean callbackChanged = SharedHelpers.changedOrPrevious(composer, eventHandler, expandedChanged);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == EmptyMarker.INSTANCE) {
                callback = new StateCallback(expanded, eventHandler, 58);
                composer.updateRememberedValue(callback);
            }
            Function1 stateCallback = (Function1) callback;
            // Four EventLambda handlers wrap the same onEvent with tags 27 to 30; each sits in its
            // own remembered slot and is rebuilt only when onEvent changes.
            boolean handlerChanged1 = composer.changed(eventHandler);
            Object handler1 = composer.rememberedValue();
            if (handlerChanged1 || handler1 == EmptyMarker.INSTANCE) {
                handler1 = new EventLambda(eventHandler, 27);
                composer.updateRememberedValue(handler1);
            }
            ItemHandler firstHandler = (ItemHandler) handler1;
            boolean handlerChanged2 = composer.changed(eventHandler);
            Object handler2 = composer.rememberedValue();
            if (handlerChanged2 || handler2 == EmptyMarker.INSTANCE) {
                handler2 = new EventLambda(eventHandler, 28);
                composer.updateRememberedValue(handler2);
            }
            ItemHandler secondHandler = (ItemHandler) handler2;
            boolean handlerChanged3 = composer.changed(eventHandler);
            Object handler3 = composer.rememberedValue();
            if (handlerChanged3 || handler3 == EmptyMarker.INSTANCE) {
                handler3 = new EventLambda(eventHandler, 29);
                composer.updateRememberedValue(handler3);
            }
            ItemHandler thirdHandler = (ItemHandler) handler3;
            boolean handlerChanged4 = composer.changed(eventHandler);
            Object handler4 = composer.rememberedValue();
            if (handlerChanged4 || handler4 == EmptyMarker.INSTANCE) {
                handler4 = new EventLambda(eventHandler, 30);
                composer.updateRememberedValue(handler4);
            }
            ItemHandler fourthHandler = (ItemHandler) handler4;
            // The toggle lambda over expanded is remembered the same way and recreated only when
            // the expanded state object changes.
            boolean toggleChanged = composer.changed(expanded);
            Object toggle = composer.rememberedValue();
            // The options, arrangement and numeric flags are fixed; only the title, the five
            // callbacks, the items and the dimension vary between cards.
            LazyItemList.render(composer, arrangement, null, null, options, null, title, null, null,
                    (Function0) (toggleChanged || toggle == EmptyMarker.INSTANCE ? ComposeExtras.rememberStateLambda(composer, expanded, 284) : toggle), null, stateCallback, null, firstHandler,
                    secondHandler, thirdHandler, fourthHandler, null, null, null, null, items, null, this.dimension, 100663296, 6, 0, 66056896, 0L, false,
                    false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1906757439);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
