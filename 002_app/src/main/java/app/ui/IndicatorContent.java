/*
 * Renders one carousel entry inside a content slot. invoke adapts the generic three-argument call
 * to render, which either skips the pass or reads a PhotoItem from the shared state holder. render
 * turns the item's fields into padding, a carousel state and four cached handlers. Each handler is
 * rebuilt only when the state holder or dispatcher it captures has changed, and is otherwise
 * reused from the composer, so the carousel gets the same callback objects between passes.
 * Everything then goes to one renderCarousel call, together with the click callback and layout
 * values given to the constructor.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class IndicatorContent extends LambdaBase implements Function3 {
    public final ComposerState7 stateHolder;
    public final boolean useLargeStyle;
    public final ContentAlignment layoutParams;
    public final ActionDispatcher4 callbackOwner;
    public final Function0 onClick;

    public IndicatorContent(ContentAlignment layoutParams, ActionDispatcher4 callbackOwner, ComposerState7 stateHolder, Function0 onClick, boolean useLargeStyle) {
        super(3);
        this.stateHolder = stateHolder;
        this.useLargeStyle = useLargeStyle;
        this.layoutParams = layoutParams;
        this.callbackOwner = callbackOwner;
        this.onClick = onClick;
    }

    public final void render(ContentSlotScope scope, _0VN composer, int flags) {
        C4S.A0c(scope, 0);
        // The carousel is rebuilt only when this update check passes; otherwise render falls
        // through to the single composer call at the end and builds nothing.
        if (CollectionUtils4.shouldUpdate(composer, flags, CollectionUtils4.maskBits(flags & 17, 16))) {
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceBegin(1157023845);
            }
            ComposerState7 state = this.stateHolder;
            // The holder is cast to PhotoItem, so any other state type fails here with
            // ClassCastException before anything is built.
            PhotoItem item = (PhotoItem) state;
            ItemList2 itemList = item.itemList;
            AdModel2 adModel = item.adModel;
            Integer index = item.index;
            boolean largeStyle = this.useLargeStyle;
            boolean edgeToEdge = item.dimensions.edgeToEdge;
            Float aspectRatio = item.aspectRatio;
            // active is true only when the item's ACTIVE field equals the shared constant.
            boolean active = item.state.ACTIVE == Constants2.ACTIVE_VALUE;
            // Large style replaces the 12-unit end padding with the renderer's constant, and
            // edge-to-edge items drop the 16-unit bottom padding to 0. A small edge-to-edge item
            // therefore gets padding 12, 0, 12, 0.
            float endPadding = largeStyle ? AdCarouselRenderer.END_PADDING : 12.0F;
            float bottomPadding = edgeToEdge ? 0.0F : 16.0F;
            PaddingValues2 padding = new PaddingValues2(12.0F, 0.0F, endPadding, bottomPadding);
            AdCarouselState carouselState = new AdCarouselState(padding, aspectRatio, largeStyle, active);
            boolean enabled = item.enabled;
            AttachmentSpec attachmentSpec = item.attachment;
            ContentAlignment layoutParams = this.layoutParams;
            boolean stateChanged = composer.ALi(state);
            ActionDispatcher4 dispatcher = this.callbackOwner;
            boolean primaryInvalid = CollectionUtils4.changedObjectOr(composer, dispatcher, stateChanged);
            Object rememberedPrimary = composer.EUR();
            // The handler is rebuilt when its inputs changed or the slot still holds the empty
            // marker, and the new one is stored back; otherwise the earlier instance is reused as
            // is.
            if (primaryInvalid || rememberedPrimary == EmptyMarker19.empty) {
                rememberedPrimary = new ItemSelector2(dispatcher, state, 13);
                composer.EzV(rememberedPrimary);
            }
            SuspendFunction2 primaryAction = (SuspendFunction2) rememberedPrimary;
            // The leading and trailing slot lambdas capture only the dispatcher, so they are keyed
            // on it alone, while the item handlers also capture the state.
            boolean leadingInvalid = composer.ALi(dispatcher);
            Object rememberedLeading = composer.EUR();
            if (leadingInvalid || rememberedLeading == EmptyMarker19.empty) {
                rememberedLeading = new ComposeSwitchLambda(dispatcher, 8);
                composer.EzV(rememberedLeading);
            }
            Function3 leadingContent = (Function3) rememberedLeading;
            Function0 clickHandler = this.onClick;
            // The secondary and banner handlers use the same state-and-dispatcher check but are
            // built from different classes or case numbers (14 and 17), so each keeps its own
            // remembered value.
            boolean secondaryInvalid = CollectionUtils4.changedTwoObjects(composer, state, dispatcher);
            Object rememberedSecondary = composer.EUR();
            if (secondaryInvalid || rememberedSecondary == EmptyMarker19.empty) {
                rememberedSecondary = new ItemSelector2(dispatcher, state, 14);
                composer.EzV(rememberedSecondary);
            }
            SuspendFunction2 secondaryAction = (SuspendFunction2) rememberedSecondary;
            boolean bannerInvalid = CollectionUtils4.changedTwoObjects(composer, state, dispatcher);
            Object rememberedBanner = composer.EUR();
            if (bannerInvalid || rememberedBanner == EmptyMarker19.empty) {
                rememberedBanner = new BannerClickHandler(dispatcher, state, 17);
                composer.EzV(rememberedBanner);
            }
            Function1 bannerHandler = (Function1) rememberedBanner;
            boolean trailingInvalid = composer.ALi(dispatcher);
            Object rememberedTrailing = composer.EUR();
            if (trailingInvalid || rememberedTrailing == EmptyMarker19.empty) {
                rememberedTrailing = new ComposeSwitchLambda(dispatcher, 9);
                composer.EzV(rememberedTrailing);
            }
            AdCarouselRenderer.renderCarousel(composer, null, layoutParams, attachmentSpec, adModel, carouselState, index, clickHandler, bannerHandler, primaryAction, secondaryAction, leadingContent, (Function3) rememberedTrailing, itemList,
                    0, 0, 64, enabled);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(-930223284);
            }
            return;
        }
        composer.Erx();
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        // Callers reach render through Function3: the scope and composer are cast, the boxed flags
        // are converted to int, and Unit is returned.
        render((ContentSlotScope) scope, (_0VN) composer, CollectionUtils4.toIntValue(flags));
        return Unit.INSTANCE;
    }
}
